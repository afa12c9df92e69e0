/*
 * Returns the guideline unchanged, so no title is altered for any language.
 */
package ixlero.leitlinienprogramm.com.extensions

import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel

fun GuidelineApiModel.changeTitleByLanguage(): GuidelineApiModel {
    return this
}
