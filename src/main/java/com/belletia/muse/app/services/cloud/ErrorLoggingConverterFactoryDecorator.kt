package com.belletia.muse.app.services.cloud

import com.belletia.muse.utils.logNonFatal
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Wraps a converter factory so that a body it fails to convert is logged as a non-fatal, with the
 * type that was expected, before the error goes on to the caller unchanged. A type the wrapped
 * factory does not handle stays unhandled (null), so Retrofit tries its next factory.
 */
class ErrorLoggingConverterFactoryDecorator(private val factory: Converter.Factory) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val converter = factory.responseBodyConverter(type, annotations, retrofit) ?: return null
        return Converter<ResponseBody, Any?> { body ->
            try {
                converter.convert(body)
            } catch (e: Exception) {
                logNonFatal(e, mapOf("type" to type.toString()))
                throw e
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = factory.stringConverter(type, annotations, retrofit)
}
