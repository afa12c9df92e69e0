/*
 * Class annotation holding a layout resource id, kept at runtime so it can be read through
 * reflection.
 */
package ixlero.leitlinienprogramm.com.mvi.annotations

import androidx.annotation.LayoutRes
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
@Retention(RUNTIME)
annotation class LayoutResourceId(
    @LayoutRes val value: Int
)
