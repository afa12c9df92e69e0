package ixlero.leitlinienprogramm.com.domain.models.apiModels

/**
 * One entry of the literature index; no field of it is read.
 */
class GuidelineLiteratureApiModel
