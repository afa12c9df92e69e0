/*
 * Declares an empty Dagger module for the tutorials screen, with no bindings.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials

import dagger.Module

@Module
class TutorialsModule
