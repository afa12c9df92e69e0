/*
 * Holds the parts of a link from a web view; only paragraphUid defaults to null.
 */
package ixlero.leitlinienprogramm.com.domain.models.dataModels

data class WebViewRedirectLinkDataModel(val linkType: String, val guidelineId: String?, val chapterUid: String?, val contentId: String?, val paragraphUid: String? = null)
{
}
