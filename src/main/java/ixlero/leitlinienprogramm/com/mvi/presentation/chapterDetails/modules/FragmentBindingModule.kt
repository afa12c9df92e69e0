/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.modules

import dagger.Module

@Module
internal abstract class FragmentBindingModule
