package ixlero.leitlinienprogramm.com.mvi.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * A scoping annotation to mark bindings as singleton in the
 * nested [Fragment] level.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerNestedFragment
