/*
 * Response wrapper whose pushes list holds PushModel entries and is never null in Kotlin.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import ixlero.leitlinienprogramm.com.domain.models.dataModels.PushModel

data class DataPushesResp(
    val pushes: List<PushModel>
)
