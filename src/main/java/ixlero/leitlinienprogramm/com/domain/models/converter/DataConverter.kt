package ixlero.leitlinienprogramm.com.domain.models.converter

/**
 * Literal chapter ids; any change alters every comparison made against them.
 */
const val EVIDENCE_CHAPTER_ID = "evidenztabellen"
const val RESOURCES_CHAPTER_ID = "ressourcen"
const val MASTER_TABLES_CHAPTER_ID = "mastertables"
const val METHODIC_CHAPTER_ID = "methodiken"

const val ORDINARY_CHAPTERS_STARTING_INDEX = 2

/**
 * Case-sensitive subsection type names, each ending in CT.
 */
const val SUBSECTION_TYPE_TEXT = "TextCT"
const val SUBSECTION_TYPE_CHAPTER = "ChapterCT"
const val SUBSECTION_TYPE_TABLE = "TableCT"
const val SUBSECTION_TYPE_EVIDENCE_TABLE = "EvidenceTableCT"
const val SUBSECTION_TYPE_QUALITY_INDICATOR = "QualityIndicatorCT"
const val SUBSECTION_TYPE_IMAGE = "ImageCT"
const val SUBSECTION_TYPE_RECOMMENDATION = "RecommendationCT"
const val SUBSECTION_TYPE_LITERATURE = "LiteratureCT"
