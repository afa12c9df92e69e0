/*
 * Builds the HTML for the first chapter of a guideline from a GuidelineApiModel, taking localized
 * headings and fixed texts from Android string resources through the passed Context. convertToHtml
 * is the single entry point. It first asks the private helpers for the lead association,
 * abbreviation, society and work group fragments, then writes a style block and appends numbered
 * sections in a fixed order. Most sections appear only when their model field is non-null and
 * non-empty, and a running chapter counter, plus a sub-chapter counter inside the guideline group
 * section, numbers only the sections actually written. convertDate turns the model's timestamp
 * into a German long date for the quoting section.
 */
package ixlero.leitlinienprogramm.com.web.converters

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Locale

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.InvolvedProfessionalSociety
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.extensions.escapeQuote
import ixlero.leitlinienprogramm.com.extensions.getExplanationHtml
import ixlero.leitlinienprogramm.com.extensions.wrapAllHtmlLinks
import ixlero.leitlinienprogramm.com.extensions.wrapHtmlLink

/**
 * Has no state and does all its work in companion functions, so callers use
 * FirstChapterConverter.convertToHtml without an instance.
 */
class FirstChapterConverter {
    companion object {
        /**
         * Returns one HTML string built by concatenation. Model fields are inserted as they are,
         * so text that holds HTML is rendered as HTML. Headings read "1.<n>." because everything
         * here belongs to the first chapter.
         */
        fun convertToHtml(guidelineApiModel: GuidelineApiModel, context: Context): String {
            var outputHtml = ""

            // Lead associations are read first. A null or empty list gives "", which hides the
            // lead society section.
            val leadAssociationsHtml = getLeadAssociationsHtml(guidelineApiModel)
            // Numbers the h3 sections. Each written section increments it, so skipped sections
            // leave no gap: with a publisher, no lead associations, funding and no contact,
            // editors is 1.1, funding 1.2 and quoting 1.3.
            var currentChapter = 1
            // This runs even when the abbreviation section is skipped; a null list gives only the
            // header row, which the section below then leaves out.
            val abbreviationHtml = getAbbreviationHtml(guidelineApiModel, context)
            // Both tables are built before the sections are written and return "" for a null or
            // empty list, matching the checks that decide whether their sub-sections appear.
            val involvedProfessionalSocietiesTableHtml = getInvolvedProfessionalSocietiesTable(guidelineApiModel, context)
            val workGroupsTableHtml = getWorkGroupsTable(guidelineApiModel, context)

            // The class names here must match those the helpers emit, including both spellings,
            // abreviature-header-row and abbreviature-row. The flex values set column ratios of
            // 3:7 for abbreviations, 7:3 for societies and 5:3:3 for work groups.
            outputHtml = "<style> .special-advise{background-color : #fcbe68; padding-left:5px; padding-right:5px} .abreviature-header-row, .abbreviature-row{ display: flex; } .abreviature-header-row div{ background: #f7bf66; } .abreviature-header-row div{ padding: 6px; font-weight: 600; } .abbreviature-row div{ padding: 2px; } .abreviature-header-row div:first-child, .abbreviature-row div:first-child{ flex :3; margin-right: 2px; } .abreviature-header-row div:nth-child(2), .abbreviature-row div:nth-child(2){ flex :7; } .abbreviature-row:nth-child(odd){ background: #fceacc; }  .abbreviature-row div:nth-child(2) p{ margin:0 }" +
                ".involved-professional-header-row, .involved-professional-society-row { display: flex; margin-bottom: 2px;} .involved-professional-header-row div { background: #f29102; } .involved-professional-header-row div { padding: 6px; font-weight: 600; } .involved-professional-society-row div { padding: 6px; } .involved-professional-header-row div:first-child, .involved-professional-society-row div:first-child { flex: 7; margin-right: 2px; } .involved-professional-header-row div:nth-child(2), .involved-professional-society-row div:nth-child(2) { flex: 3; } .involved-professional-society-row div:first-child, .involved-professional-society-row div:nth-child(2) { background: #FFE2B9; } .involved-professional-society-row div:nth-child(2) p { margin: 0; }" +
                ".work-group-header-row, .work-group-society-row { display: flex; margin-bottom: 2px; } .work-group-header-row div { background: #f29102; } .work-group-header-row div { padding: 6px; font-weight: 600; } .work-group-society-row div { padding: 6px; } .work-group-header-row div:first-child, .work-group-society-row div:first-child { flex: 5; margin-right: 2px; } .work-group-header-row div:nth-child(2), .work-group-society-row div:nth-child(2) { flex: 3; margin-right: 2px; } .work-group-header-row div:nth-child(3), .work-group-society-row div:nth-child(3) { flex: 3; } .work-group-society-row div:first-child, .work-group-society-row div:nth-child(2), .work-group-society-row div:nth-child(3) { background: #FFE2B9; } .work-group-society-row div:nth-child(2) p, .work-group-society-row div:nth-child(3) p { margin: 0; }" +
                    "</style>";

            // The publisher value only decides whether this section appears. Its text comes from
            // the app_description resource, not from the model.
            if (!guidelineApiModel.publisher.isNullOrEmpty()) {
                //Herausgeber
                outputHtml += "<h3>1." + currentChapter + ". " + context.getString(R.string.editors) +  " </h3> ";
                outputHtml +=context.getString(R.string.app_description)
               currentChapter ++
            }

            //tragende fachgesellschaft
            if (leadAssociationsHtml.isNotEmpty()) {
                // Lead association markup is appended as built, with titles and logos in list
                // order.
                outputHtml += "<h3>1."+
                        currentChapter +
                        ".  " + context.getString(R.string.leading_profession_society) +"</h3> ";
                outputHtml += leadAssociationsHtml;
                currentChapter ++
            }

            // As with the editors section, the funding field is only a presence check, and the
            // body is the guideline_funding_details resource.
            if (!guidelineApiModel.guidelineFinancing.isNullOrEmpty()) {
                outputHtml += "<h3>1." +
                        currentChapter +
                        ". " +
                        context.getString(R.string.guideline_funding) +
                        " </h3>  " +
                        context.getString(R.string.guideline_funding_details)
                currentChapter ++
            }

            // The contact field only gates the section. The body shown is the address resource.
            if (!guidelineApiModel.contact.isNullOrEmpty()) {
                //              kontakt
                outputHtml +=  "<h3>1." +
                        currentChapter  +
                        ". " + context.getString(R.string.contact) +
                        " </h3> "
                outputHtml+=context.getString(R.string.address)

                currentChapter ++
            }

            // The quoting section is written on every call, so it always takes a number, and the
            // counter is incremented after it whatever the fields hold.
            outputHtml += "<h3>1." +
                    currentChapter  +
                    ". " + context.getString(R.string.quoting) +
                    " </h3> ";
            // The citation joins the version, the converted date and the title, then the
            // registration number and the guideline URL wrapped as a link. A null version,
            // register number or URL becomes an empty string.
            outputHtml += context.getString(R.string.german_guideline_program) + " </h3>" +
                    "\t\t\t\t\t\t\t\t  : " + (guidelineApiModel.version ?: "") + "  " + convertDate(guidelineApiModel.date) + " " + guidelineApiModel.title + "" + ", </h3> <br>" +
                    "\t\t\t\t\t\t\t\t  " + context.getString(R.string.registration_number) + ": " + (guidelineApiModel.awfRegisterNumber ?: "") + " " + (guidelineApiModel.guidelineUrl?.let { it.wrapHtmlLink() } ?: "") + " </h3> <br>" +
                    "\t\t\t\t\t\t\t\t  " + context.getString(R.string.date_format)
            currentChapter ++

            if (!guidelineApiModel.previousChanges.isNullOrEmpty()) {
                //vorige versionen
                outputHtml += "<h3>1." +
                        currentChapter  +
                        ". Versions\u00e4nderungen </h3> " + guidelineApiModel.previousChanges

                currentChapter ++
            }

            // The advice text is wrapped in a special-advise div, which the style block gives an
            // orange background and side padding.
            if (!guidelineApiModel.specialAdvise.isNullOrEmpty()) {
                //              Besondere
                //              hinweise
                outputHtml += "<h3>1." + currentChapter +
                    ". " + context.getString(R.string.special_note) + " </h3>" +
                                " <div class='special-advise'> " +  guidelineApiModel.specialAdvise + " </div> ";
                currentChapter ++
            }

            if (!guidelineApiModel.target.isNullOrEmpty()) {
                //              Ziele
                //              der
                //              Leitlinie
                outputHtml += "<h3>1." +
                        currentChapter +
                        ". " + context.getString(R.string.objectives_of_guideline) +
                        " </h3>  " +
                        guidelineApiModel.target
                currentChapter ++;
            }


            // The additional documents text is passed through wrapAllHtmlLinks before it is
            // inserted.
            if (!guidelineApiModel.additionalDocuments.isNullOrEmpty()) {
                outputHtml +=
                    "<h3>1." +
                        currentChapter +
                        ". " + context.getString(R.string.additional_documents) +
                        " </h3>  " +
                        guidelineApiModel.additionalDocuments.wrapAllHtmlLinks()
                currentChapter ++;
            }


            //              Zusammensetzung der Leitliniengruppe
            outputHtml +=
                "<h3>1." +
                        currentChapter + // used int this whole section, order should not change!
                        ". " + context.getString(R.string.composition_of_guideline_group) +
                        " </h3> ";
            // Numbers the h4 sub-sections of the guideline group section, all under the same
            // chapter number, and starts at 1 on every call. Coordination is written as .1
            // directly, so when it is absent the next sub-section present takes .1: the societies
            // text then reads 1.<n>.1.
            var currentSubChapter = 1
            if (!guidelineApiModel.guidelinesSecretariatEditorialStaff.isNullOrEmpty()) {
                //              Koordination und Redaktion
                outputHtml +=
                    "<h4>1." +
                            currentChapter +
                            ".1. " + context.getString(R.string.coordination_and_editorial_board) +
                            " </h3>   " +
                            guidelineApiModel.guidelinesSecretariatEditorialStaff + " ";
                currentSubChapter ++
            }

            if (!guidelineApiModel.involvedProfessionalSocietiesText.isNullOrEmpty()) {
                outputHtml += "<h4>1." +
                                currentChapter +
                                "." +
                                currentSubChapter +
                                ".  " + context.getString(R.string.associations_and_organizations) +
                                " </h4>  " +
                                guidelineApiModel.involvedProfessionalSocietiesText
                currentSubChapter ++
            }

            // This table sub-section uses the same heading resource as the free-text one above.
            // When both fields are present, two sub-sections with that heading follow each other
            // with consecutive numbers.
            if (!guidelineApiModel.involvedProfessionalSocieties.isNullOrEmpty()) {
                outputHtml += "<h4>1." +
                                currentChapter +
                                "." +
                                currentSubChapter +
                                ".  " + context.getString(R.string.associations_and_organizations) +
                                " </h4> " +
                                involvedProfessionalSocietiesTableHtml
                currentSubChapter ++
            }

            if (!guidelineApiModel.otherInvolvedPersons.isNullOrEmpty()) {
                outputHtml += "<h4>1." +
                                currentChapter +
                                "." +
                                currentSubChapter +
                                ".  " + context.getString(R.string.other_involved_persons) +
                                " </h4>  " +
                                guidelineApiModel.otherInvolvedPersons
                currentSubChapter ++
            }

            // The work group table built earlier is inserted here only when the list has entries.
            if (!guidelineApiModel.workGroups.isNullOrEmpty()) {
                outputHtml += "<h4>1." +
                                currentChapter +
                                "." +
                                currentSubChapter  +
                                ".  " + context.getString(R.string.working_groups) +
                                " </h4> " +
                                workGroupsTableHtml
                currentSubChapter ++
            }

            if (!guidelineApiModel.patientInvolvement.isNullOrEmpty()) {
                outputHtml += "<h4>1." +
                                currentChapter +
                                "." +
                                currentSubChapter +
                                ".  " + context.getString(R.string.patient_involvement) +
                                " </h4>  " +
                                guidelineApiModel.patientInvolvement
                currentSubChapter ++
            }

            if (!guidelineApiModel.methodicalAttendant.isNullOrEmpty()) {
                outputHtml += "<h4>1." +
                                currentChapter +
                                "." +
                                currentSubChapter +
                                ".  " + context.getString(R.string.methodological_support) +
                                " </h4>  " +
                                guidelineApiModel.methodicalAttendant
                currentSubChapter ++
            }

            if (!guidelineApiModel.contractorOfGuidelineGroup.isNullOrEmpty()) {
                outputHtml += "<h4>1." +
                                currentChapter +
                                "." +
                                currentSubChapter  +
                                ".  " + context.getString(R.string.contractor_of_guideline_group) +
                                " </h4>  " +
                                guidelineApiModel.contractorOfGuidelineGroup
            }
            // The guideline group heading is written on every call, so the counter moves on even
            // if none of its sub-sections appeared. Abbreviations, when present, take the next
            // number.
            currentChapter ++

            if (!guidelineApiModel.abbreviationReferences.isNullOrEmpty()) {
                //              Verwendete Abkuerzungen mit Fundstellen
                outputHtml += "<h3>1." + currentChapter +
                    ".  " + context.getString(R.string.abbreviations_used) +" </h3>  " + abbreviationHtml
            }
            // Nothing is cached, so each call reads the resources and the model again.
            return outputHtml
        }


        private fun getWokGroupsHtml(guidelineApiModel: GuidelineApiModel): String {
            var html = "<div> " + guidelineApiModel.workGroupsText + "</div>"
            return ""
        }

        private fun getLeadAssociationsHtml(guidelineApiModel: GuidelineApiModel): String {
            var html = ""

            // Each association adds its title and a logo scaled to 230px. A null or empty list
            // gives "", which hides the lead society section.
            guidelineApiModel.leadAssociation?.forEach { leadAssociation ->
                html += leadAssociation.title + "<br>"
                html += "<img src='" + leadAssociation.logo.url + "' width=230px> <br> <br>"
            }

            return html
        }

        private fun getAbbreviationHtml(guidelineApiModel: GuidelineApiModel, context: Context): String {
            // Starts with the header row, whose cells come from the abbreviation and explanation
            // resources. Every row appended below goes inside the wrapper div opened here.
            var html = "<div class=abreviature-wrapper><div class='abreviature-header-row'> <div> "+ context.getString(R.string.abbreviation) +"</div> <div >"+ context.getString(R.string.explanation) + "</div></div>"

            guidelineApiModel.abbreviationReferences?.forEach { abbreviationReferenceApiModel ->
                val explanationHtml = abbreviationReferenceApiModel.title.getExplanationHtml(abbreviationReferenceApiModel.explanation)

                // Strips tags by deleting each run from < up to the next >, then applies
                // escapeQuote. For example, "<p>Blutdruck</p>" becomes "Blutdruck". A null
                // explanation stays null and gives an empty cell below.
                val wihtoutTags = abbreviationReferenceApiModel.explanation?.replace("\\<[^>]*>".toRegex(), "")?.escapeQuote()
                html += "<div class='abbreviature-row'>"


                // The title is inserted as it is, so any markup in it is kept, while the
                // explanation cell holds text with the tags removed.
                html += "<div>" + abbreviationReferenceApiModel.title + "</div>"

                html += "<div>" + (if (wihtoutTags != null) wihtoutTags else "") + "</div>"


                html += "</div>"
            }

            return html
        }

        private fun getInvolvedProfessionalSocietiesTable(guidelineApiModel: GuidelineApiModel, context: Context): String {
            // Returns early so no header row is produced for an empty table, which matches the
            // check in convertToHtml.
            if (guidelineApiModel.involvedProfessionalSocieties.isNullOrEmpty()) {
                return ""
            }

            var html = "<div class=\"involved-professional-header-row\"> " +
                    "<div>"+context.getString(R.string.associations_and_organizations)+"</div> " +
                    "<div>"+context.getString(R.string.representatives)+"</div>" +
                    "</div>"

            // Entries without a professionalSociety are dropped before grouping, so they never
            // appear in the table.
            val societiesWithSociety = mutableListOf<InvolvedProfessionalSociety>()
            guidelineApiModel.involvedProfessionalSocieties!!.forEach { involvedProfessionalSocietyApiModel ->
                if(involvedProfessionalSocietyApiModel.professionalSociety != null) {
                    societiesWithSociety.add(involvedProfessionalSocietyApiModel)
                }
            }

            // Gruppieren nach dem Titel der Gesellschaft
            val groupedBySociety = societiesWithSociety.groupBy { it.professionalSociety?.title }

            // groupBy keeps the order in which each society title first appears, so rows follow
            // the model list. All entries that share a title are merged into one row.
            groupedBySociety.forEach { (society, representatives) ->
                val representativesNames = representatives.map { rep ->
                    val time = if(rep.timespan.isNullOrBlank()) "" else " - " + rep.timespan
                    rep.authors.joinToString(",<br>") { "${it.praTitle} ${it.firstName} ${it.lastName}" } + time}.joinToString(",<br>")

                // Each entry's authors are joined with ",<br>" and followed by " - timespan" when
                // the timespan is not blank, and the entries are then joined the same way. Two
                // entries, one with authors A and B and timespan 2020 and one with C and none,
                // give "A,<br>B - 2020,<br>C". Each name is praTitle, firstName and lastName
                // separated by spaces.
                html += "<div class=\"involved-professional-society-row\">" +
                        "<div> ${society} </div>" +
                        "<div><p>${representativesNames}</p></div>" +
                        "</div>"
            }

            return html
        }





        private fun getWorkGroupsTable(guidelineApiModel: GuidelineApiModel, context: Context): String {
            // A null or empty workgroup list yields no table.
            if (guidelineApiModel.workGroups.isNullOrEmpty()) {
                return ""
            }

            // The header cells for title, conductor and members line up with the three flex
            // columns, 5:3:3, set in the style block.
            var html = "<div class=\"work-group-header-row\"> " +
                    "<div>"+context.getString(R.string.working_groups)+"</div> " +
                    "<div>"+context.getString(R.string.conductor)+"</div>" +
                    "<div>"+context.getString(R.string.members)+"</div>" +
                    "</div>"

            // Loop over each workgroup in the list
            guidelineApiModel.workGroups!!.forEach { workgroup ->
                html += "<div class=\"work-group-society-row\">" +
                        "<div> ${workgroup.title} </div>"

                // Display authorManagers
                val managers = workgroup.authorManagers.fold("") { acc, manager -> acc + manager.title + "<br>"}

                // Display authorMembers
                val members = workgroup.authorMembers.fold("") { acc, member -> acc + member.title + "<br>"}

                // Append to the row
                html += "<div><p>${managers}</p></div>" +
                        "<div><p>${members}</p></div>" +
                        "</div>"
                    }

                    // Holds the header row followed by one row per workgroup. Managers and members
                    // are folded into their titles, each followed by <br>, so an empty list leaves
                    // an empty cell.
                    return html
                }

                /**
                 * Converts the model timestamp into a German long date: for example,
                 * "2021-03-15T00:00:00Z" becomes "15 März 2021". A null input gives "". A string
                 * the parser rejects is returned unchanged after its stack trace is printed.
                 */
                private fun convertDate(dateStr: String?): String {
                    if (dateStr == null) return ""
                    // The trailing Z is matched as a literal, so parsing and formatting both use
                    // the default time zone, and the calendar day written in the string is kept.
                    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.GERMANY)
                    val outputDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.GERMANY)
                    // Starts as the raw input, so the result after a parse error is the original
                    // text.
                    var outputDate: String = dateStr
                    try {
                        val date = inputDateFormat.parse(dateStr)
                        outputDate = outputDateFormat.format(date)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return outputDate
                }



    }
}
