package ixlero.leitlinienprogramm.com.mvi.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * A scoping annotation to mark bindings as single instance in the
 * double nested [Fragment] level.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerDoubleNestedFragment
