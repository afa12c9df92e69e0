/*
 * Turns a guideline fetched from the API into the rows the app stores: one guideline row, a flat
 * list of chapter rows and literature-reference rows. It also toggles bookmarks on saved chapters.
 * getDbSubsectionsFromGuideline drives the conversion: it builds generated chapters, then walks
 * the API subsection tree depth-first into chapters with dotted prefixes, then appends
 * table-of-contents and resource chapters. Those last two take their numbers by counting the
 * chapters already in the list. For each chapter, convertToDbSubsection renders text, image, table
 * and quality-indicator sections to HTML and spreads each recommendation across parallel lists
 * that share one index.
 */
package ixlero.leitlinienprogramm.com.domain.models.converter

import android.content.Context
import java.util.regex.Matcher
import java.util.regex.Pattern
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.EvidenceTableModel
import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.ExplanationNameModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.LiteratureReferenceModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SubsectionApiModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.TypeModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BodyHtmlSectionModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.extensions.getStringBeforeBracket
import ixlero.leitlinienprogramm.com.extensions.getExplanationHtml
import ixlero.leitlinienprogramm.com.extensions.isTypeConsensBased
import ixlero.leitlinienprogramm.com.static_.compressText
import ixlero.leitlinienprogramm.com.web.converters.FirstChapterConverter
import ixlero.leitlinienprogramm.com.web.converters.SecondChapterConverter

/**
 * Top-level chapter ids compared with a subsection's id. getContentChapters leaves out the
 * methodic, evidence and master-table chapters, and getEvidenceTables reads its tables from the
 * evidence chapter.
 */
const val EVIDENCE_CHAPTER_ID = "evidenztabellen"
const val RESOURCES_CHAPTER_ID = "ressourcen"
const val MASTER_TABLES_CHAPTER_ID = "mastertables"
const val METHODIC_CHAPTER_ID = "methodiken"

/**
 * Count of chapters placed before the content chapters. getContentChapters increments this value
 * before using it, so the first content chapter is numbered 3.
 */
const val ORDINARY_CHAPTERS_STARTING_INDEX = 2

/**
 * Values of a subsection's type field. convertToDbSubsection chooses its rendering by them, and
 * the table-of-contents builder filters stored sections by the image and table values.
 */
const val SUBSECTION_TYPE_TEXT = "TextCT"
const val SUBSECTION_TYPE_CHAPTER = "ChapterCT"
const val SUBSECTION_TYPE_TABLE = "TableCT"
const val SUBSECTION_TYPE_EVIDENCE_TABLE = "EvidenceTableCT"
const val SUBSECTION_TYPE_QUALITY_INDICATOR = "QualityIndicatorCT"
const val SUBSECTION_TYPE_IMAGE = "ImageCT"
const val SUBSECTION_TYPE_RECOMMENDATION = "RecommendationCT"
const val SUBSECTION_TYPE_LITERATURE = "LiteratureCT"

/**
 * Has no state of its own; every function sits in the companion object and is called on the class.
 */
class DataConverter {

    companion object {

        /**
         * Converts each API guideline with convertToDbGuideline, leaving saved at false, and keeps
         * the input order; an empty input gives an empty list.
         */
        fun getDbGuidelines(guidelineApiModels: List<GuidelineApiModel>): List<GuidelineDbModel> {
            val list = arrayListOf<GuidelineDbModel>()
            guidelineApiModels.map {
                val dbGuideline = convertToDbGuideline(it)
                list.add(dbGuideline)
            }
            return list.toList()
        }

        /**
         * The order matters: updates, first, second and content chapters go in before the
         * table-of-contents and resource chapters, because those two count the prefixed top-level
         * chapters already in the list to pick their number. Example: 1. and 2. plus three content
         * chapters 3., 4., 5. make five, so the table-of-contents wrapper gets 6. The updates
         * chapter has an empty prefix and is not counted, and subchapters carry their parent's uid
         * and are not counted either.
         */
        fun getDbSubsectionsFromGuideline(guideline: GuidelineApiModel, context: Context): List<SubsectionDbModel> {
            val list = arrayListOf<SubsectionDbModel>()

            val updates = generateUpdatesChapter(guideline, context)
            val firstChapterModel = generateFirstChapter(guideline, context)
            val secondChapterModel = generateSecondChapter(guideline, context)

            updates?.let { list.add(it) }
            list.add(firstChapterModel)
            list.add(secondChapterModel)

            val contentChapters = getContentChapters(guideline, context)

            list.addAll(contentChapters)

            // Gets the full list so far for prefix counting, and only the content chapters for
            // scanning image and table sections.
            list.addAll(getTableAndImageTableOfContentsChapters(list, contentChapters, guideline.uid, context))

            // Counted after the table-of-contents chapters were added, so any of those that pass
            // the top-level filter raise the resources number. The result is null when there are
            // no resources, and then nothing is added.
            val chapterResources = getResourceChapters(guideline, context, list)
            chapterResources?.let { list.add(it) }

            return list.toList()
        }


        /**
         * Flattens every EvidenceTableCT section of the evidence chapter into one entry per
         * recommendation it references, pairing that recommendation's uid with the table text
         * (empty when the text is null). Example: a table that references recommendations A and B
         * yields two entries with the same text. Null guideline subsections give an empty list.
         */
        fun getEvidenceTables(guideline: GuidelineApiModel): List<EvidenceTableModel> {
            // first, unlike firstOrNull, throws NoSuchElementException when subsections exist but
            // none has the evidence chapter id.
            val evidenceTabellenChapter = guideline.subsections?.first { it.id == EVIDENCE_CHAPTER_ID }
            return evidenceTabellenChapter?.subsections?.filter { it.type == SUBSECTION_TYPE_EVIDENCE_TABLE }
                ?.map { evidenctTable ->
                    evidenctTable.referenceRecommendation?.map {
                        EvidenceTableModel(it.uid, evidenctTable.text ?: "")
                    } ?: emptyList()
                }?.flatten() ?: emptyList()
        }


        /**
         * Lists the resources as numbered links joined by line breaks; index 0 renders as '1.
         * title - size'. They go into one text chapter whose prefix is the next free top-level
         * number.
         */
        private fun getResourceChapters(
            guidelineApiModel: GuidelineApiModel,
            context: Context,
            dbChapters: List<SubsectionDbModel>
        ): SubsectionDbModel? {

            val nextFreePrefix = getNextFreeChapterPrefix(dbChapters)
            val resources = guidelineApiModel.resources?.mapIndexed { index, resourceModel ->
                "<a href='" + resourceModel.url + "'> " + (index + 1) + ". " + resourceModel.title + " - " + resourceModel.size + " </a> "

            }?.joinToString(separator = "</br>")

            // Catches both a null resource list and an empty one, since joining no items gives an
            // empty string.
            if (!resources.isNullOrEmpty()) {
                return SubsectionDbModel(
                    guidelineApiModel.uid,
                    context.getString(R.string.resources_chapter_title),
                    listOf(
                        BodyHtmlSectionModel(
                            "", resources, SUBSECTION_TYPE_TEXT
                        )
                    ),
                    "resources-chapter-uid" + guidelineApiModel.uid,
                    nextFreePrefix
                )
            } else {
                return null
            }
        }


        /**
         * Builds a wrapper chapter and two children, the image list and the table list, all under
         * the next free top-level prefix. The children are built with the wrapper's uid and title.
         */
        private fun getTableAndImageTableOfContentsChapters(dbSections: List<SubsectionDbModel>, contentChapters: List<SubsectionDbModel>, guidelineUid: String, context: Context): List<SubsectionDbModel> {
            val nextFreePrefix = getNextFreeChapterPrefix(dbSections)
            val list = arrayListOf<SubsectionDbModel>()

            val wrapperUid = "table-of-contents-wrapper-uid$guidelineUid"
            val wrapperTitle = context.getString(R.string.images_and_tables)
            val tableAndImageTableOfContentsWrapperChapter =

                SubsectionDbModel(guidelineUid, wrapperTitle, emptyList(), wrapperUid, nextFreePrefix)
            val imageSubcontent = getTableOfContentsByType(contentChapters, SUBSECTION_TYPE_IMAGE, "image")
            // Children take the wrapper prefix plus a digit with no trailing dot: under wrapper 6.
            // the images list is 6.1 and the tables list is 6.2.
            val imageSubchapter = SubsectionDbModel(guidelineUid, context.getString(R.string.table_of_content_images), listOf(BodyHtmlSectionModel("", imageSubcontent, SUBSECTION_TYPE_TEXT)), "table-of-contents-images-uid$guidelineUid", "${nextFreePrefix}1", wrapperUid, wrapperTitle)

            val tableSubcontent = getTableOfContentsByType(contentChapters, SUBSECTION_TYPE_TABLE, "table")
            val tableSubchapter = SubsectionDbModel(guidelineUid, context.getString(R.string.table_of_content_tables), listOf(BodyHtmlSectionModel("", tableSubcontent, SUBSECTION_TYPE_TEXT)), "table-of-contents-table-uid$guidelineUid", "${nextFreePrefix}2", wrapperUid, wrapperTitle)

            list.addAll(listOf(tableAndImageTableOfContentsWrapperChapter, imageSubchapter, tableSubchapter))

            return list
        }

        /**
         * counter lives outside the per-chapter loop, so numbering continues across chapters: two
         * images in one chapter and one in the next give 1., 2., 3. Each link carries the link
         * type, the chapter uid and the section uid.
         */
        private fun getTableOfContentsByType(contentChapters: List<SubsectionDbModel>, subsectionType: String, linkType: String): String {
            var counter = 0

            // A chapter with no matching section joins to an empty string. Those are filtered out
            // before the final join, so no empty separators appear between entries.
            return contentChapters.map { chapter ->

                chapter.textAndTableContent.filter { it.type == subsectionType }.joinToString(separator = "<br><br>") { imageSubsection ->
                    counter++
                    "<a data-linktype='" + linkType + "' data-chapter-id='" + chapter.uid + "' data-val='" + imageSubsection.uid + "'> " + counter + ". " + imageSubsection.title + " </a>"

                }
            }.filter { it.isNotEmpty() }.joinToString(separator = "<br><br>")
        }

        /**
         * Requires guideline.subsections and each kept chapter's subsections to be non-null, else
         * the !! throws NullPointerException. Returns each kept top-level chapter followed by all
         * its descendants, depth-first.
         */
        private fun getContentChapters(guidelineApiModel: GuidelineApiModel, context: Context): List<SubsectionDbModel> {
            val chapters = guidelineApiModel.subsections!!
            val list = arrayListOf<SubsectionDbModel>()

            var prefixCounter = ORDINARY_CHAPTERS_STARTING_INDEX//starts from 2 cause first and second chapter already generated
            if (chapters.isNotEmpty()) {
                // Keeps only ChapterCT and LiteratureCT entries that are not the methodic,
                // evidence or master-table chapter; top-level entries of any other type are
                // dropped.
                chapters.filter {
                    it.id != METHODIC_CHAPTER_ID &&
                            it.id != EVIDENCE_CHAPTER_ID &&
                            it.id != MASTER_TABLES_CHAPTER_ID &&
                            (it.type == SUBSECTION_TYPE_CHAPTER || it.type == SUBSECTION_TYPE_LITERATURE)
                }.map {
                    prefixCounter++
                    val prefix = "$prefixCounter."

                    // Top-level chapters pass no parentUid, so they keep the default empty string
                    // and count as top-level; their parent title is the guideline title. Evidence
                    // tables are recomputed from the guideline for each chapter.
                    val dataSubsection = convertToDbSubsection(it, guidelineApiModel, parentTitle = guidelineApiModel.title, prefix = prefix, literatureReferences = guidelineApiModel.literatureReferences, evidenceTableModels = getEvidenceTables(guidelineApiModel), context = context)
                    list.add(dataSubsection)
                    // Children are numbered beneath this chapter's prefix: 3. gives 3.1., 3.2. and
                    // so on.
                    list.addAll(getDbSubsections(it.subsections!!, guidelineApiModel, it.uid, it.title, prefix, guidelineApiModel.literatureReferences, getEvidenceTables(guidelineApiModel), context))
                }
            }

            return list
        }


        /**
         * Recursive: each ChapterCT child becomes a row right after its parent, followed by its
         * own descendants, so the result is in reading order.
         */
        private fun getDbSubsections(dataSubsections: List<SubsectionApiModel>, guidelineApiModel: GuidelineApiModel, parentUid: String, parentTitle: String, parentPrefix: String, literatureReferences: List<LiteratureReferenceModel>?, evidenceTableModels: List<EvidenceTableModel>, context: Context): List<SubsectionDbModel> {
            val list = arrayListOf<SubsectionDbModel>()

            if (dataSubsections.isNotEmpty()) {
                var prefixNumber = 0
                // prefixNumber counts only ChapterCT children, so sections of other types between
                // them leave no gaps in the numbering.
                dataSubsections.filter { it.type == SUBSECTION_TYPE_CHAPTER }.map {
                    prefixNumber++
                    val prefix = "$parentPrefix$prefixNumber."
                    // The stored parent title joins the parent's prefix and title with a space:
                    // prefix 3.1. and title Therapy give '3.1. Therapy'. Null references are
                    // passed on as an empty list.
                    val dataSubsection = convertToDbSubsection(it, guidelineApiModel, parentUid, "$parentPrefix $parentTitle", prefix, literatureReferences ?: emptyList(), evidenceTableModels, context)

                    list.add(dataSubsection)
                    list.addAll(getDbSubsections(it.subsections!!, guidelineApiModel, it.uid, it.title, prefix, literatureReferences, evidenceTableModels, context))
                }
            }

            return list.toList()
        }

        /**
         * Renders one chapter's direct content sections, not its child chapters, into a
         * SubsectionDbModel, handling the sections in order. Recommendation fields go into
         * parallel lists, where index i of every list describes the i-th RecommendationCT section;
         * convertToBookmarkedDbChapterModel reads them back by that index.
         */
        private fun convertToDbSubsection(
            subsectionApiModel: SubsectionApiModel,
            guidelineApiModel: GuidelineApiModel,
            parentUid: String = "",
            parentTitle: String,
            prefix: String,
            literatureReferences: List<LiteratureReferenceModel>?,
            evidenceTableModels: List<EvidenceTableModel>,
            context: Context
        ): SubsectionDbModel {

            val recommendationNumbers = arrayListOf<String>()
            val recommendationText = arrayListOf<String>()
            val creationDate = arrayListOf<String>()
            val recommendationTypes = arrayListOf<TypeModel>()
            val consensusStrengthList = arrayListOf<String>()
            val consensusVoteList = arrayListOf<String>()
            val evidenceTableList = arrayListOf<String>()

            val subsectionHtmlSections = arrayListOf<BodyHtmlSectionModel>()
            val recommendationLiteratureReferences = arrayListOf<List<String>>()
            val literatureReferenceTags = arrayListOf<List<String>>()
            val levelOfEvidence = arrayListOf<List<String>>()
            val evidenceLevelExplanation = arrayListOf<List<String>>()
            val recommendationGrades = arrayListOf<String>()
            val literatureDescList = arrayListOf<LiteratureReferenceModel>()

            val editStates = arrayListOf<String>()
            val editStateTexts = arrayListOf<String>()
            var qualityIndicatorCounter = 0

            // The reference list used for rewriting anchors starts with the guideline-level
            // references and grows as sections are visited. A section therefore sees its own
            // references and those of every earlier section, but not those of later ones.
            literatureReferences?.let {
                literatureDescList.addAll(it)
            }

            // Requires subsections to be non-null. References are appended before the type switch,
            // so sections of types not handled below still add theirs.
            subsectionApiModel.subsections!!.map { contentSectionModel ->
                contentSectionModel.literatureReferences?.let { literatureDescList.addAll(it) }


                // Types with no branch, such as ChapterCT children, produce nothing here;
                // getDbSubsections converts chapter children separately.
                when (contentSectionModel.type) {
                    // Text with null content is skipped. Other text goes through
                    // getTextSubsection, which numbers bracket references, rewrites reference
                    // anchors and strips styling.
                    SUBSECTION_TYPE_TEXT -> {
                        contentSectionModel.text?.let {
                            subsectionHtmlSections.add(
                                BodyHtmlSectionModel(
                                    contentSectionModel.uid, getTextSubsection(it, literatureDescList), SUBSECTION_TYPE_TEXT
                                )
                            )
                        }
                    }

                    // This branch adds exactly one entry to every parallel list, using empty
                    // strings or empty lists for missing data, so the indexes stay aligned.
                    SUBSECTION_TYPE_RECOMMENDATION -> {

                        // Collects the text of every evidence table that references this
                        // recommendation's uid, joined with blank lines. No match gives an empty
                        // string, which is still added after cleaning and compressing.
                        val evidenceTable = evidenceTableModels.filter { evidenceTableModel ->
                            evidenceTableModel.recommendationUid == contentSectionModel.uid
                        }.map {
                            it.evidenceTable
                        }.joinToString(separator = "<br><br>")
                        evidenceTableList.add(compressText(removeNonNeededHtmlInfo(evidenceTable)))

                        recommendationNumbers.add(contentSectionModel.number ?: "")
                        recommendationText.add(getTextSubsection(contentSectionModel.text ?: "", literatureDescList))
                        creationDate.add(contentSectionModel.recommendationCreationDate ?: "")
                        recommendationTypes.add(contentSectionModel.typeOfRecommendation ?: TypeModel("", ""))
                        consensusStrengthList.add(contentSectionModel.strengthOfConsensus?.name ?: "")
                        consensusVoteList.add(contentSectionModel.consensusVote ?: "")


                        // Empty when the recommendation has no references.
                        (contentSectionModel.literatureReferences ?: emptyList()).let {
                            // Sorted by refId as a number; refIds that are null or not numeric map
                            // to null and sort first.
                            val sortedLiteratureReferences = it.sortedBy {
                                it.refId?.toIntOrNull()
                            }
                             // Ids are looked up in the literatureReferences parameter, not in the
                             // growing list. Tags are taken in the same sorted order, so ids and
                             // tags share positions.
                             recommendationLiteratureReferences.add(sortedLiteratureReferences.map {
                                getLiteratureReferencesToSubsection(literatureReferences, it.id)
                            }.toList())
                            literatureReferenceTags.add(sortedLiteratureReferences.map { literatureReference ->
                                literatureReference.tag
                            }.toList())
                        }

                        (contentSectionModel.levelOfEvidence ?: emptyList()).let { levelOfEvidenceDataModels ->
                            levelOfEvidence.add(levelOfEvidenceDataModels.map { it.comment }.toList())
                            evidenceLevelExplanation.add(
                                levelOfEvidenceDataModels.map {
                                    // Keeps the level name up to the first ' (': '1b (x)' becomes
                                    // '1b', and a name without it stays whole.
                                    val evidenceLevel = it.levelOfEvidence.name.split(" (")[0]

                                    // Adds explanation HTML only when the recommendation type has
                                    // a name and isTypeConsensBased returns false for it;
                                    // otherwise the bare level is stored.
                                    if (contentSectionModel.typeOfRecommendation?.name != null && !contentSectionModel.typeOfRecommendation.name.isTypeConsensBased())
                                        evidenceLevel.getExplanationHtml(it.levelOfEvidence.explanation)
                                    else evidenceLevel

                                }
                            )
                        }

                        (contentSectionModel.recommendationGrade ?: ExplanationNameModel()).let {
                            // A missing grade uses a default ExplanationNameModel, so one entry is
                            // still added.
                            recommendationGrades.add(
                                it.name.getStringBeforeBracket().getExplanationHtml(it.explanation)
                            )
                        }

                        // Only the edit state's id is kept; a missing state stores an empty
                        // string.
                        editStates.add(contentSectionModel.editState?.id ?: "")

                        editStateTexts.add(contentSectionModel.editStateText ?: "")
                    }

                    // Skipped when there is no image content. The heading span's id is the section
                    // uid, the same value the image table of contents writes into data-val. The
                    // title is stored for that list too.
                    SUBSECTION_TYPE_IMAGE -> {
                        contentSectionModel.imageTypeContent?.let {
                            val imageHtml = "<b><span id='" + contentSectionModel.uid + "'>" + contentSectionModel.title + "</span></b> <br/>" + "<img src='" + it.url + "'/>"
                            subsectionHtmlSections.add(BodyHtmlSectionModel(contentSectionModel.uid, imageHtml, SUBSECTION_TYPE_IMAGE, contentSectionModel.title))
                        }
                    }

                    // The counter starts at 0 in each call, so indicators read QI 1, QI 2 and so
                    // on within a chapter and restart in the next one.
                    SUBSECTION_TYPE_QUALITY_INDICATOR -> {
                        qualityIndicatorCounter++
                        val html = getHtmlFromQualityIndicatorSubsection(contentSectionModel, qualityIndicatorCounter, context)
                        subsectionHtmlSections.add(BodyHtmlSectionModel(contentSectionModel.uid, html, SUBSECTION_TYPE_QUALITY_INDICATOR))
                    }

                    // Table HTML gets a bold title span with the section uid as its id; then
                    // reference anchors are rewritten and styling is stripped. Unlike text,
                    // bracket numbers are not converted and no wrapper div is added. Null text
                    // skips the table.
                    SUBSECTION_TYPE_TABLE -> {
                        contentSectionModel.text?.let {
                            var tableHtml = "<b><span id='" + contentSectionModel.uid + "'>" + contentSectionModel.title + "</span></b> " + it + "<br> "
                            tableHtml = replaceLiteratureReferenceIndexesWithAuthors(tableHtml, literatureDescList)
                            tableHtml = removeNonNeededHtmlInfo(tableHtml)

                            subsectionHtmlSections.add(BodyHtmlSectionModel(contentSectionModel.uid, tableHtml, SUBSECTION_TYPE_TABLE, contentSectionModel.title))
                        }
                    }
                }
            }

            // The guideline's expertConsensus and abbreviationReferences are repeated on every
            // chapter row, and each list is copied with toList.
            return SubsectionDbModel(
                subsectionApiModel.uid, parentUid, parentTitle, guidelineApiModel.uid, subsectionApiModel.id, subsectionApiModel.title, subsectionApiModel.type, recommendationNumbers.toList(), recommendationText.toList(), creationDate.toList(), recommendationTypes.toList(), consensusStrengthList.toList(), consensusVoteList.toList(), subsectionHtmlSections.toList(), 0, prefix, recommendationLiteratureReferences.toList(), literatureReferenceTags.toList(), levelOfEvidence.toList(), evidenceLevelExplanation.toList(), recommendationGrades.toList(), literatureDescList.toList(), editStates.toList(), editStateTexts.toList(), evidenceTableList.toList(), guidelineApiModel.expertConsensus, guidelineApiModel.abbreviationReferences
            )
        }


        // Strips leftover office styling attributes from the HTML
        private fun removeNonNeededHtmlInfo(tableHtml: String): String {
            var html = tableHtml
            // Drops each style declaration starting with mso, up to and including its semicolon
            // and an optional following space.
            html = html.removeByRegex("(mso[^;]+;[ ]?)")
            // Matches class attributes whose quotes appear in the text as a backslash followed by
            // a quote mark.
            html = html.removeByRegex("class=\\\\\"[^\\\\]*\\\\\"")
            // The fixed declarations and escaped lang attributes are then removed as plain text.
            listOf("line-height: normal;", "lang=\\\"EN-US\\\"", "lang=\\\"EN-GB\\\"", "lang=\\\"EN-GB\\\"", "background-position: initial initial; background-repeat: initial initial;",
                "text-autospace: none;", "padding: 0cm;", "padding: 0cm;", "color: black;", "style=\\\"   \\\"").map { toReplace ->
                html = html.replace(toReplace, "")
            }

            return html
        }


        /**
         * Removes every match of regex from the receiver by replacing each match with an empty
         * string. Text between matches is copied unchanged, and the pattern is compiled on every
         * call.
         */
        private fun String.removeByRegex(regex: String): String {
            val p: Pattern = Pattern.compile(regex)
            val m: Matcher = p.matcher(this) // get a matcher object
            val sb = StringBuffer(this.length)
            while (m.find()) {
                m.appendReplacement(sb, "")
            }
            m.appendTail(sb)
            return sb.toString()
        }

        /**
         * Returns the reference's num when one has a matching id, otherwise the id unchanged.
         */
        private fun getLiteratureReferencesToSubsection(literatureReferences: List<LiteratureReferenceModel>?, id: String) = literatureReferences?.firstOrNull { it.id == id }?.num?.toString() ?: id


        /**
         * The order matters: the anchor step emits text like [3], which the bracket pattern would
         * wrap a second time if it ran afterwards. The cleaned result is wrapped in a text-wrapper
         * div.
         */
        private fun getTextSubsection(textInput: String, literatureReferences: List<LiteratureReferenceModel>?): String {
            val text = replaceLiteratureReferenceIndexes(textInput)
            val textWithLiteratureAuthors = replaceLiteratureReferenceIndexesWithAuthors(text, literatureReferences)
            return "<div class='text-wrapper'>" + removeNonNeededHtmlInfo(textWithLiteratureAuthors) + "</div>"
        }

        private fun replaceLiteratureReferenceIndexesWithAuthors(body: String, literatureReferences: List<LiteratureReferenceModel>?): String {
            // Matches a whole anchor element whose opening tag contains '#ID ' followed by digits,
            // and captures the digits. Without a DOTALL flag . does not cross line breaks, so
            // anchor content spanning lines is not matched. Example: '#ID 57', where reference id
            // 57 has num 3, becomes a span showing [3].
            val regex = "<\\s*[^>]*a[^>]*#ID (\\d+)[^>]*>.*?<\\s*/\\s*a>"
            return replaceTextWithPattern(body, regex, true, literatureReferences = literatureReferences)
        }

        private fun replaceLiteratureReferenceIndexes(body: String): String {
            // Matches a bracketed number such as [12] and captures 12; the number is used as is,
            // with no lookup.
            val regex = "\\[(\\d+)\\]"
            return replaceTextWithPattern(body, regex)
        }

        /**
         * Replaces each match with a span whose onclick calls
         * chapterDetails.showAlertForLiteratureRefId with the captured value and whose text shows
         * that value in brackets; text between matches is kept. With isId set, the captured id is
         * first swapped for its reference num.
         */
        private fun replaceTextWithPattern(body: String, regex: String, isId: Boolean = false, literatureReferences: List<LiteratureReferenceModel>? = null): String {
            val p: Pattern = Pattern.compile(regex)
            val m: Matcher = p.matcher(body)
            val sb = StringBuffer(body.length)

            while (m.find()) {
                var targetText = m.group(1)

                if (isId) {
                    // literatureReferences must be non-null whenever isId is true, otherwise the
                    // !! throws.
                    targetText = getLiteratureRefIdFromId(targetText, literatureReferences!!)
                }

                m.appendReplacement(sb, "<span class='literature-number' onclick= 'chapterDetails.showAlertForLiteratureRefId(" + targetText + ")'>  [" + targetText + "]  </span>")
            }

            m.appendTail(sb)

            return sb.toString()
        }

        /**
         * Ids are compared as strings; with no match the captured id is returned unchanged.
         */
        private fun getLiteratureRefIdFromId(targetText: String, literatureReferences: List<LiteratureReferenceModel>): String {
            return literatureReferences.firstOrNull { it.id == targetText }?.num?.toString() ?: targetText
        }

        /**
         * Copies the API fields into a guideline row. saved comes from the caller and defaults to
         * false, while favorite comes from the API model.
         */
        fun convertToDbGuideline(guidelineApiModel: GuidelineApiModel, saved: Boolean = false): GuidelineDbModel {

            return GuidelineDbModel(guidelineApiModel.id, guidelineApiModel.uid, guidelineApiModel.state, guidelineApiModel.title, guidelineApiModel.shortTitle, guidelineApiModel.type, guidelineApiModel.email, guidelineApiModel.statements, guidelineApiModel.guidelineFinancing, guidelineApiModel.scopeAndPurpose, guidelineApiModel.awfRegisterNumber, guidelineApiModel.additionalDocuments, saved, guidelineApiModel.favorite)
        }

        /**
         * Without a recommendation, rebuilds one RecommendationTableModel per index from the
         * chapter's parallel lists; with one, stores only that recommendation. The body sections
         * always start empty.
         */
        fun convertToBookmarkedDbChapterModel(subsectionDbModel: SubsectionDbModel, recommendation: RecommendationTableModel? = null, bodyHtmlSectionModel: BodyHtmlSectionModel? = null): BookmarkedChapterDbModel {

            val recommendations = arrayListOf<RecommendationTableModel>()
            val bodyHtmlSections = arrayListOf<BodyHtmlSectionModel>()

            if (recommendation == null) {
                // Iterates over the indexes of recommendationType, so every other list read here
                // needs at least as many entries, else IndexOutOfBoundsException;
                // convertToDbSubsection keeps them equal.
                subsectionDbModel.recommendationType.mapIndexed { index, _ ->
                    recommendations.add(
                        RecommendationTableModel(
                            subsectionDbModel.uid,
                            false,
                            subsectionDbModel.recommendationNumber[index],
                            subsectionDbModel.recommendationText[index],
                            subsectionDbModel.recommendationCreationDate[index],
                            subsectionDbModel.recommendationType[index],
                            subsectionDbModel.strengthOfConsensus[index],
                            subsectionDbModel.consensusVote[index],
                            subsectionDbModel.recommendationGrade[index],
                            subsectionDbModel.levelOfEvidenceComments[index],
                            subsectionDbModel.levelOfEvidenceNames[index],
                            subsectionDbModel.literatureReferenceDescriptions[index],
                            subsectionDbModel.literatureReferenceIds[index],
                            subsectionDbModel.editStates[index],
                            subsectionDbModel.editStateTexts[index],
                            subsectionDbModel.evidenceTables[index]
                        )
                    )
                }
            } else recommendations.add(recommendation)


            return BookmarkedChapterDbModel(subsectionDbModel.uid, subsectionDbModel.title, subsectionDbModel.guidelineUid, "", recommendations.toList(), bodyHtmlSections, subsectionDbModel.expertConsensus)
        }

        /**
         * Returns null when the guideline is null or its updates text is null or blank. The
         * chapter is built with an empty prefix, so getNextFreeChapterPrefix does not count it.
         */
        private fun generateUpdatesChapter(guidelineApiModel: GuidelineApiModel?, context: Context): SubsectionDbModel? {
            if (guidelineApiModel?.updates.isNullOrBlank()) {
                return null
            } else {

                return SubsectionDbModel(guidelineApiModel!!.uid, context.getString(R.string.updates), listOf(BodyHtmlSectionModel("", guidelineApiModel.updates, SUBSECTION_TYPE_TEXT)), "updates-chapter-uid" + guidelineApiModel.uid, "")
            }
        }

        /**
         * Renders the chapter with FirstChapterConverter and rewrites only reference anchors, not
         * bracket numbers. Requires literatureReferences to be non-null; the prefix is fixed at 1.
         */
        private fun generateFirstChapter(guidelineApiModel: GuidelineApiModel, context: Context): SubsectionDbModel {
            val firstChapterHtml = FirstChapterConverter.convertToHtml(guidelineApiModel, context)
            val firstChapterTextInput = replaceLiteratureReferenceIndexesWithAuthors(firstChapterHtml, guidelineApiModel.literatureReferences!!)

            return SubsectionDbModel(guidelineApiModel.uid, context.getString(R.string.first_chapter_title), listOf(BodyHtmlSectionModel("", firstChapterTextInput, SUBSECTION_TYPE_TEXT)), "first-chapter-uid" + guidelineApiModel.uid, "1.")
        }

        /**
         * Same as the first chapter, but uses SecondChapterConverter and the prefix is fixed at 2.
         */
        private fun generateSecondChapter(guidelineApiModel: GuidelineApiModel, context: Context): SubsectionDbModel {
            val secondChapterHtml = SecondChapterConverter.convertToHtml(guidelineApiModel, context)
            val secondChapterTextInput = replaceLiteratureReferenceIndexesWithAuthors(secondChapterHtml, guidelineApiModel.literatureReferences!!)

            return SubsectionDbModel(guidelineApiModel.uid, context.getString(R.string.second_chapter_title), listOf(BodyHtmlSectionModel("", secondChapterTextInput, SUBSECTION_TYPE_TEXT)), "second-chapter-uid" + guidelineApiModel.uid, "2.")
        }

        /**
         * Toggles a recommendation by number: if any saved recommendation has that number, all of
         * them are removed; otherwise the given one is appended. Example: saved [1, 2] with 2
         * gives [1], and with 3 gives [1, 2, 3].
         */
        fun addOrRemoveRecommendationTable(savedChapterDbModel: BookmarkedChapterDbModel, recommendationTableModel: RecommendationTableModel): BookmarkedChapterDbModel {
            val recommendations = savedChapterDbModel.recommendations
            val filteredOrNewList = if (recommendations.filter { it.number != recommendationTableModel.number }.toMutableList().size != recommendations.size)
                recommendations.filter { it.number != recommendationTableModel.number }.toMutableList()
            else recommendations.map { it }.toMutableList().apply { this.add(recommendationTableModel) }


            val isRecommendationBookmarked = filteredOrNewList.size != recommendations.size

            val changedAttributeList = filteredOrNewList.map { it.copy(isBookmarked = isRecommendationBookmarked) }
            // distinctBy keeps the first entry for each number.
            val distinctByNumber = changedAttributeList.distinctBy { it.number }

            return savedChapterDbModel.copy(recommendations = distinctByNumber)
        }


        /**
         * Toggles a body section by uid: removes every section with that uid, or appends the given
         * one at the end when none matched.
         */
        fun addOrRemoveBodyHtmlSubsection(bookmarkedChapterDbModel: BookmarkedChapterDbModel, bodyHtmlSectionModel: BodyHtmlSectionModel): BookmarkedChapterDbModel {
            val bodyHtmlSections = bookmarkedChapterDbModel.bodyHtmlSections
            val filteredList = bookmarkedChapterDbModel.bodyHtmlSections.filter { it.uid != bodyHtmlSectionModel.uid }.toMutableList()
            if (filteredList.size == bodyHtmlSections.size) filteredList.add(bodyHtmlSectionModel)

            return bookmarkedChapterDbModel.copy(bodyHtmlSections = filteredList)
        }

        /**
         * Overwrites the full chapter's recommendations with the bookmarked ones, matched by
         * number, and takes the bookmarked body sections as they are.
         */
        fun updateSavedBookmarkModel(fullChapter: BookmarkedChapterDbModel, bookmarkedChapter: BookmarkedChapterDbModel): BookmarkedChapterDbModel {
            val recommendations = fullChapter.recommendations.toMutableList()

            for (i in bookmarkedChapter.recommendations) {
                // A bookmarked number missing from the full chapter gives index -1, and the
                // assignment then throws IndexOutOfBoundsException.
                val index = recommendations.indexOfFirst { it.number == i.number }
                recommendations[index] = i
            }

            return fullChapter.copy(recommendations = recommendations, bodyHtmlSections = bookmarkedChapter.bodyHtmlSections)
        }

        /**
         * Builds a quality-indicator block: a three-column header from string resources and a
         * title numbered by the chapter's counter. Below them come columns for the enumerator and
         * denominator, the referenced recommendations, and the evidence basis with annotations.
         */
        private fun getHtmlFromQualityIndicatorSubsection(subsectionData: SubsectionApiModel, qualityIndicatorCounter: Int, context: Context): String {
            var htmlBodyContent = ""
            // Each referenced recommendation adds its number in bold and its text; with none, that
            // column stays empty.
            subsectionData.referenceRecommendation?.map {
                htmlBodyContent += "<b>" + it.number + "</b> <br/> " + it.text + "  \n"
            }

            // Puts a line break before each hyphen, so 'a-b' becomes 'a<br>-b'.
            val enumerator = subsectionData.enumerator?.replace("-", "<br>-")

            return "<div class=\"quality_table_wrapper\">" +
                    "<div class='quality_table_header'>\n" +
                    "\t<div>" + context.getString(R.string.quality_indicator) + " </div>\n" +
                    "\t<div>" + context.getString(R.string.reference_advices) + " </div>\n" +
                    "\t<div>" + context.getString(R.string.evidence_base_further_information) + " </div>\n" +
                    "</div>\n" +
                    "<span class='quality_table_title'>QI $qualityIndicatorCounter: " + subsectionData.title + " </span>\n" +
                    "<div class='quality_table_body'>\n" +
                    "\t\t<div>Z: " + enumerator + " </br></br>\n" +
                    "\t\t\t" + subsectionData.denominator + " \n" +
                    "\t\t</div>\n" +
                    "\t\t<div>\n" +
                    "\t\t\t" + htmlBodyContent +
                    "\t\t</div>\n" +
                    "\t\t<div> <b>" + subsectionData.evidenceBasis + "</b><br>\n" +
                    "\t\t\t" + subsectionData.annotations + "\n" +
                    "\t\t</div>            \n" +
                    "</div>\n" +
                    "</div><br>"


        }

        /**
         * Requires a non-null list, else the !! throws. Null id, refId and tag become empty
         * strings, and every row gets the same guideline uid and subsection id.
         */
        fun getDbGuidelineLiteratureReferences(literatureReferences: List<LiteratureReferenceModel>?, guidelineUid: String, subsectionsId: String): ArrayList<LiteratureReferenceDbModel> {
            val literatureList = arrayListOf<LiteratureReferenceDbModel>()
            for (reference in literatureReferences!!) {
                val id = reference.id ?: ""
                literatureList.add(LiteratureReferenceDbModel(id, reference.refId ?: "", guidelineUid, subsectionsId, reference.tag ?: "", reference.num))
            }

            return literatureList
        }

        // Counts top-level chapters that carry a prefix and returns the next one
        private fun getNextFreeChapterPrefix(dbChapters: List<SubsectionDbModel>): String {
            // Example: top-level chapters 1., 2., 3., an updates chapter with an empty prefix and
            // a child 3.1. with a parent count as 3, so the result is 4.
            val chaptersWithoutParent = dbChapters.filter { it.parentUid.isEmpty() && it.prefix.isNotEmpty() }
            val nextFreePrefix = chaptersWithoutParent.size + 1
            return "$nextFreePrefix."
        }
    }


}
