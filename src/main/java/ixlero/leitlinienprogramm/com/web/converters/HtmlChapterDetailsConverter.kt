/*
 * Builds one complete HTML page for a chapter subsection from its database models.
 * toChapterDetailsHtml puts together a head holding an inline script and stylesheet, the chapter
 * heading, the recommendations produced by HtmlRecommendationConverter, an optional show-more
 * button and the body sections. It then wraps every match of an optional search word in highlight
 * spans. When recommendations exist, the body starts hidden and the button's script reveals it.
 * The script, the CSS and the generated markup share the id body_wrapper and the classes
 * show-more, save-star and star-active, so renaming one of them means changing all three places.
 */
package ixlero.leitlinienprogramm.com.web.converters

import android.content.Context
import java.util.regex.Matcher
import java.util.regex.Pattern
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BodyHtmlSectionModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Holds only companion functions with no state, so each call works only from its arguments and
 * returns a new string.
 */
class HtmlChapterDetailsConverter {
    companion object {

        fun toChapterDetailsHtml(
            subsectionDbModel: SubsectionDbModel,
            bookmarkedChapterModel: BookmarkedChapterDbModel,
            context: Context, highlightWord: String? = null
        ): String {
            val head = getHeader(context)
            val chapterHeader: String = getChapterHeaderHtml(subsectionDbModel)
            val recommendationHtml: String = HtmlRecommendationConverter.getRecommendationsHtml(bookmarkedChapterModel, context, subsectionDbModel.expertConsensus)
            // Passing recommendationHtml.isEmpty() as displayBody means the body shows straight
            // away only when there are no recommendations; otherwise it stays hidden behind the
            // show-more button.
            val bodyHtml: String = getBodyHtml(subsectionDbModel.textAndTableContent, recommendationHtml.isEmpty(), bookmarkedChapterModel)

            // The button sits between the recommendations and the body, so it appears just above
            // the content it toggles.
            val body =
                "$chapterHeader $recommendationHtml ${getShowMoreButtonHtml(recommendationHtml, bodyHtml, context)} $bodyHtml"

            // Only the body goes through highlighting; the head is added afterwards, so the script
            // and styles are never altered by the search word.
            return "<html>$head<body>${highlightString(body, highlightWord)} </body> </html>"
        }

        private fun getShowMoreButtonHtml(
            recommendationHtml: String,
            bodyHtml: String,
            context: Context
        ): String {
            // The button is produced only when both parts have content. For example, with no
            // recommendations the body is already visible and there is nothing to toggle, and with
            // an empty body there is nothing to reveal. data-opened=0 matches the hidden state
            // that getBodyHtml gives the body in that case.
            return if (recommendationHtml.isNotEmpty() && bodyHtml.isNotEmpty()) {
                "<button class='show-more' onclick = 'showMoreClicked(this)' data-opened=0>${context.getString(
                    R.string.reference_info_closed
                )}</button>"
            } else ""
        }

        /**
         * The closing </head> tag is part of the css string, so the value this returns is a
         * complete head element only as a whole. The result is also public for pages built
         * elsewhere.
         */
        fun getHeader(context: Context): String {
            val js = getJs(context)
            val css =
                "<style type=\"text/css\"> *{word-break: break-word;} html{padding:5px;} table *{word-break: normal !important; }  td{padding: 15px;}tr{background: #fbdfb2;}tr:first-child{background: #f29400;}" +
                        ".quality_table_wrapper{ width: 550px; } .quality_table_header { background: #f7bf66; display: flex; width: 100%; } .quality_table_header div{ flex: 1; padding: 1em; border:1px #FFFFFF solid; font-weight: bold; } .quality_table_body { display: flex; width: 100%; background:#fde5c0; } .quality_table_body > div{ flex: 1; padding: 1em; border:1px #FFFFFF solid; }" +
                        " .quality_table_title{ display: block; margin-top: 8px; margin-bottom: 8px; margin-left: 15px; font-weight: bold; }" +
                        " .quality_header{ display: block; margin-top: 8px; margin-bottom: 8px; margin-left: 15px; font-weight: bold; font-size: 19px; }" +
                        ".ref_header{ display: flex; margin-bottom: 2px; } .ref-type-title{ flex:1; padding-left:0px !important} .literature-number{color:#f7bf66; font-weight: bold;}" +
                        " .ref-number{ flex: 2; margin-right: 2px; background: #F29400; padding:5px;} .ref-title{ display: flex !important; flex: 8; margin-right: 2px; background: #F29400; padding-left: 5px; padding-right: 5px; }" +
                        " .ref-year{ width:37px; background: #F29400; padding: 6px 0px 6px 2px !important;}" +
                        " .edit-style-icon{ width: 25px } " +
                        ".evidence-table-icon{width: 35px}" +
                        " .title-right-section-wrapper{ border-left: 2px #FFFFFF solid; float: right; display: inline-block; }" +
                        " .row-1, .row-2, .row-3{ display: flex; margin-bottom: 2px; }" +
                        " .ref-large-identifier{ font-weight: bold; font-size: 18px; margin-top: 10px; display: block; }" +
                        " .cell-1-1, .cell-2-1, .cell-3-1{ flex: 2; margin-right: 2px; background: #fbdfb2; padding: 5px; font-size: 10px} .cell-1-2, .cell-2-2, .cell-3-2{ flex: 8; margin-right: 2px; background: #fbdfb2; padding: 5px }" +
                        " .cell-2-2, .cell-1-2{font-size:15px} .cell-3-2{font-size:12px}" +
                        " .ref-year{ inline-block; float: right; }" +
                        " .reference_wrapper{ display: flex; flex-direction: column; margin-bottom:15px;} .reference_wrapper h1{ margin-top:0px;} .save-star{ height: 30px; width: 32px; border:0; display: flex; align-self: flex-end; margin:10px} " +
                        ".star-active{background-image: url(star_active.svg); background-size: cover; background-repeat: no-repeat; background-position: center center;} .star-inactive{background-image: url(star.svg); background-size: cover; background-repeat: no-repeat; background-position: center center;}" +
                        ".reference_wrapper p{ margin :0px; } .ref_header *{ font-size: 14px; display: inline-block; font-weight:600} " +
                        ".ref_header>div *{ padding: 6px; }" +
                        ".show-more { background: #f29400; color: #FFFFFF; border-radius: 5px; display: block; outline: none; height: 50px; width: 100%; font-size: 20px; " +
                        "border: none;  font-weight: bold;  margin-top: 15px; margin-bottom: 15px;}" +
                        ".highlight {background: #ffff00} a{ color:#F29400}</style></head>"
            // The charset meta comes first, then the script, then the style block with the closing
            // head tag.
            return "<head><meta charset=\"UTF-8\">${js}${css}"
        }

        /**
         * The load handler wires up every element that carries data-linktype. A click passes its
         * guideline, chapter and content ids to chapterDetails.redirectToContent, and clicks
         * without a content id or link type do nothing. Both star functions swap the CSS class
         * before calling into the app, so the icon changes on the page straight away.
         */
        private fun getJs(context: Context): String {
            // The functions here reach the app through a JavaScript object named chapterDetails.
            // They also look up 'body_wrapper' and the 'show-more' class, so those names must
            // match the HTML built below. The button labels are placed inside single-quoted JS
            // strings. showSectionContent clicks the first show-more button before scrolling when
            // it is still closed, so a target inside the hidden body becomes visible.
            return """<script type='text/javascript'>
	function showMoreClicked(button){
		var isOpen = button.getAttribute('data-opened')
		if(isOpen == 0){
			button.innerHTML  = '${context.getString(R.string.reference_info_open)}'
			button.setAttribute('data-opened', 1)
			document.getElementById('body_wrapper').style.display = 'block'
			window.scrollBy(0, 90) 
		}else{
			button.innerHTML  = '${context.getString(R.string.reference_info_closed)}'
			button.setAttribute('data-opened', 0)
			document.getElementById('body_wrapper').style.display = 'none'
		}		
	}
	function saveRecommendation(image, index){
			if(image.classList.contains('star-active')){
			    image.classList.remove('star-active')
			    image.classList.add('star-inactive')
           }
else{			    image.classList.remove('star-inactive')
			    image.classList.add('star-active')
           }			chapterDetails.saveOrRemoveRefTable(index) 
	}
	function saveOrRemoveSubsection(image, uid){
			if(image.classList.contains('star-active')){
			    image.classList.remove('star-active')
			    image.classList.add('star-inactive')
           }
else{			    image.classList.remove('star-inactive')
			    image.classList.add('star-active')
           }			chapterDetails.saveOrRemoveSubsection(uid) 
	}
	function showSectionContent(sectionContentId){
       var showMoreElement = document.getElementsByClassName('show-more'); 
       if(showMoreElement.length > 0 && showMoreElement[0].getAttribute('data-opened') == 0){ 
           document.getElementsByClassName('show-more')[0].click(); 
       }
		 document.getElementById(sectionContentId).scrollIntoView(); 
	}
window.addEventListener('load', function(){
        var linkElements = document.querySelectorAll('[data-linktype]');
        for (var i = 0; i < linkElements.length; i++) {
            linkElements[i].addEventListener('click', function(event){
                var guidelineId = event.target.getAttribute("data-guideline-id");
                var chapterId = event.target.getAttribute("data-chapter-id");
                var contentId = event.target.getAttribute("data-val");
                var linkType = event.target.getAttribute("data-linktype");
                if(contentId && linkType){
			            chapterDetails.redirectToContent(linkType, guidelineId, chapterId, contentId) 
                }
            });
        }        
    }); 
</script>"""
        }

        /**
         * With a parent title the page shows two levels. For example, parent "Diagnostik" with
         * prefix "3.2" and title "Bildgebung" gives an h2 of the parent and an h3 of "3.2
         * Bildgebung"; without a parent, "3.2 Bildgebung" becomes the h2.
         */
        private fun getChapterHeaderHtml(chapter: SubsectionDbModel): String {
            return if (chapter.parentTitle.isNotEmpty()) {
                "<h2> ${chapter.parentTitle} </h2> <h3>${chapter.prefix} ${chapter.title} </h3>"
            } else "<h2> ${chapter.prefix} ${chapter.title} </h2>"
        }

        /**
         * Sections are joined with <br> in list order. Sections of type ImageCT or TableCT get a
         * save-star div in front of their HTML, and every other type is inserted as it is.
         */
        fun getBodyHtml(bodyHtmlSectionModelList: List<BodyHtmlSectionModel>, displayBody: Boolean, bookmarkedChapterModel: BookmarkedChapterDbModel): String {
            val content = bodyHtmlSectionModelList.joinToString (separator = "<br>") {
                if (it.type == "ImageCT" || it.type == "TableCT"){
                   // The star is active when this section's uid appears among the chapter's
                   // bookmarked body sections. The uid is also placed into the onclick call, so
                   // toggling it reports the same uid back to the app.
                   val savedItem = bookmarkedChapterModel.bodyHtmlSections.map { it.uid }.contains(it.uid)
                    "<div class='image-wrapper'><div class='save-star ${if (savedItem) "star-active" else "star-inactive"}' onclick='saveOrRemoveSubsection(this, \"${it.uid}\")' > </div>${it.html}</div>"
                }
                 else it.html
            }
            // An empty section list joins to an empty string, so no wrapper is produced.
            // getShowMoreButtonHtml then sees an empty body and leaves out the button as well.
            return if (content.isNotEmpty()){
                // The wrapper is hidden with inline display:none when recommendations exist.
                // showMoreClicked finds it by the id body_wrapper, so this id must stay unique on
                // the page.
                if (displayBody) {
                     "<div id='body_wrapper'> $content </div>"
                }
                else{
                    "<div id='body_wrapper' style='display:none'> $content </div>"
                }
            } else{
                ""
            }
        }

        /**
         * A null highlightWord returns the HTML unchanged.
         */
        private fun highlightString(html: String, highlightWord: String?): String {
            if (highlightWord != null) {
                // The negative lookahead skips matches inside HTML tags
                val pattern =
                    Pattern.compile("(?![^<]*>)(" + Pattern.quote(highlightWord) + ")", Pattern.CASE_INSENSITIVE)
                // Because of CASE_INSENSITIVE, searching "leber" also matches "Leber", and the
                // span keeps the page's own casing because group(1) is reinserted.
                val matcher = pattern.matcher(html)
                // The input length is only the starting capacity; the buffer grows as spans are
                // added.
                val returnBuffer = StringBuffer(html.length)
                while (matcher.find()) {
                    // appendReplacement gives $ and backslash special meaning, so the matched text
                    // goes through quoteReplacement. The escaped quotes around highlight come out
                    // as plain quotes in the result.
                    matcher.appendReplacement(
                        returnBuffer,
                        "<span class=\\\"highlight\\\">${Matcher.quoteReplacement(matcher.group(1))}</span>"
                    )
                }
                // appendTail copies everything after the last match; without it the rest of the
                // page after the final highlight would be cut off.
                matcher.appendTail(returnBuffer)
                return returnBuffer.toString()
            } else {
                return html
            }
        }
    }
}
