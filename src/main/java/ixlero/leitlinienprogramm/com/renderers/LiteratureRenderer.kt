/*
 * Binds one literature row: the number followed by a dot (3 shows as "3.") and the name rendered
 * as HTML through setHtml; a null holder sets nothing.
 */
package ixlero.leitlinienprogramm.com.renderers

import com.bravodex.autoadapter.renderables.Renderer
import com.bravodex.generated.LiteratureRendererViewHolder
import ixlero.leitlinienprogramm.com.extensions.setHtml

class LiteratureRenderer(
    private val literatureNumber: Int,
    private val literatureName: String
) : Renderer<LiteratureRendererViewHolder>() {

    override fun apply(vh: LiteratureRendererViewHolder?) {
        vh?.tvLiteratureNumber?.text = "$literatureNumber."
        vh?.tvLiteratureName?.setHtml(literatureName)
    }
}
