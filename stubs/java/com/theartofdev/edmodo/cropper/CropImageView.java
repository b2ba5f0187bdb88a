/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper 2.8, not
 * served): the crop options the app passes to CropImage's builder.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {}

    public enum Guidelines { ON }

    public enum CropShape { OVAL }
}
