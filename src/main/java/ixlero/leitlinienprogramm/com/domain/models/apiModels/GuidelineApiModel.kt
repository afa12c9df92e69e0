/*
 * Holds one guideline record as it arrives from the API, with each property bound by its
 * SerializedName annotation to a JSON key, so Gson can fill it by reflection. Scalar text fields
 * and nested lists (subsections, lead associations, abbreviation and literature references,
 * societies, workgroups, resources) are parsed in one pass. Some properties take a JSON key that
 * differs from their own name; "literature_index", for example, fills literatureReferences. The
 * nullable types mark keys that may be absent or null in the payload. Only uid, guidelineLanguage
 * and resources are var, so they can be replaced after parsing, while every other property stays
 * fixed once the object exists.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ixlero.leitlinienprogramm.com.domain.models.InvolvedProfessionalSociety
import ixlero.leitlinienprogramm.com.domain.models.Workgroup

/**
 * Keep stops R8/ProGuard from removing or renaming this class and its members, which Gson needs
 * because it matches JSON keys to fields by reflection. The class has no no-argument constructor,
 * so Gson builds instances without calling the constructor. The default values (null lists,
 * favorite = false) then apply only when the class is built from Kotlin code. When Gson builds it
 * and a key is missing, the field keeps the JVM zero value, so even a non-null String such as uid
 * can be null.
 */
@Keep
data class GuidelineApiModel (
    @SerializedName("uid")
    var uid: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("short_title")
    val shortTitle: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("statements")
    val statements: String?,
    @SerializedName("guideline_financing")
    val guidelineFinancing: String?,
    @SerializedName("scope_and_purpose")
    val scopeAndPurpose: String?,
    @SerializedName("additional_documents")
    val additionalDocuments: String?,
    @SerializedName("subsections")
    val subsections: List<SubsectionApiModel>? = null,
    @SerializedName("saved")
    val saved: Boolean,
    @SerializedName("favorite")
    val favorite : Boolean = false,
    @SerializedName("publisher")
    val publisher: String?,
    @SerializedName("lead_assosication")
    val leadAssociation: List<LeadAssociation>? = null,
    @SerializedName("essential_updates")
    val essentialUpdates: String? = null,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("awf_registernumber")
    val awfRegisterNumber: String?,
    @SerializedName("guideline_url")
    val guidelineUrl: String?,
    @SerializedName("previous_changes")
    val previousChanges: String?,
    @SerializedName("special_advise")
    val specialAdvise: String?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("involved_professionalsocieties_text_top")
    val involvedProfessionalSocietiesText: String?,
    @SerializedName("other_involved_persons")
    val otherInvolvedPersons: String?,
    @SerializedName("workgroups_text")
    val workGroupsText: String?,
    @SerializedName("methodical_attendant")
    val methodicalAttendant: String?,
    @SerializedName("patient_involvement")
    val patientInvolvement: String?,
    @SerializedName("contractor_of_guidelinegroup")
    val contractorOfGuidelineGroup: String?,
    @SerializedName("guidelines_secretariat_editorial_staff")
    val guidelinesSecretariatEditorialStaff: String?,
    @SerializedName("abbreviation_references")
    val abbreviationReferences: List<AbbreviationReference>?,
    @SerializedName("address_details")
    val addressDetails: String?,
    @SerializedName("objectives_and_questions")
    val objectivesAndQuestions: String?,
    @SerializedName("validity_and_updating_process")
    val validityAndUpdatingProcess: String?,
    @SerializedName("base_of_methodic")
    val baseOfMethodic: String?,
    @SerializedName("scheme_of_evidencegraduation_sign")
    val schemeOfEvidencegraduationSign: String?,
    @SerializedName("scheme_of_recommendationgraduation")
    val schemeOfRecommendationGraduation: String?,
    @SerializedName("expert_consensus")
    val expertConsensus: String?,
    @SerializedName("basis_of_methods")
    val basisOfMethods: String?,
    @SerializedName("literature_index")
    val literatureReferences: List<LiteratureReferenceModel>?,
    @SerializedName("involved_professionalsocieties")
    val involvedProfessionalSocieties: List<InvolvedProfessionalSociety>?,
    @SerializedName("workgroups")
    val workGroups: List<Workgroup>?,
    @SerializedName("updates")
    val updates: String?,

    @SerializedName("guideline_language")
    var guidelineLanguage: NameModel,

    @SerializedName("resources")
    var resources: List<FileModel>?

)
