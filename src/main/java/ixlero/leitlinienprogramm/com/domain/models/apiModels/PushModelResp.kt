/*
 * Response wrapper holding push data, a message text and an integer status.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class PushModelResp(
        val data: DataPushesResp,
        val message:String,
        val status:Int
)
