/*
 * Fourier transform of the data windows fed to the sleep models: each channel of a window's input
 * rows, zero-padded to a power of two, becomes the magnitudes of its frequency bins from 0 up to
 * half the sampling rate, one output row a bin with a value for each channel.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.DataWindow;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Utility functions for Fourier transforms of Muse data. */
public abstract class FftUtils {

    /** Transforms the input rows of the given data windows into their output rows. */
    public static void processFft(
            ArrayList<DataWindow> bindedRowData,
            String input,
            String output) {
        for (DataWindow window : bindedRowData) {
            ArrayList<Float> data = window.getData().get(input);
            int dim = (int) (long) window.getDim().get(input);
            int samples = dim == 0 ? 0 : data.size() / dim;
            int n = Integer.highestOneBit(Math.max(1, samples * 2 - 1));
            Float[] bins = new Float[(n / 2 + 1) * dim];
            for (int channel = 0; channel < dim; channel++) {
                double[] re = new double[n];
                double[] im = new double[n];
                for (int s = 0; s < samples; s++) re[s] = data.get(s * dim + channel);
                transform(re, im);
                for (int k = 0; k <= n / 2; k++) bins[k * dim + channel] = (float) Math.hypot(re[k], im[k]);
            }
            window.getData().put(output, new ArrayList<>(java.util.Arrays.asList(bins)));
            window.getDim().put(output, (long) dim);
        }
    }

    /** In-place radix-2 FFT of a signal whose length is a power of two. */
    private static void transform(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) j ^= bit;
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(angle * k), wi = Math.sin(angle * k);
                    int a = i + k, b = i + k + len / 2;
                    double xr = re[b] * wr - im[b] * wi, xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr; im[b] = im[a] - xi;
                    re[a] += xr; im[a] += xi;
                }
            }
        }
    }

    /** Holds a native handle but adds no instance methods; the utilities are static. */
    private static final class CppProxy extends FftUtils {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long _nativeRef);
    }
}
