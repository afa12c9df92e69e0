/*
 * Defines the Room database: six entity tables, the type converters their non-primitive columns
 * need, and accessors for four DAOs. Surveys are read and written through GuidelinesDao and
 * literature references through SubsectionsDao. Besides the tables it carries a progress subject
 * that the subsection save writes to, so whoever starts a save must set it on this instance first.
 */
package ixlero.leitlinienprogramm.com.domain.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import io.reactivex.subjects.PublishSubject

import ixlero.leitlinienprogramm.com.domain.database.daos.BookmarkedChapterDao
import ixlero.leitlinienprogramm.com.domain.database.daos.GuidelinesDao
import ixlero.leitlinienprogramm.com.domain.database.daos.PushesDao
import ixlero.leitlinienprogramm.com.domain.database.daos.SubsectionsDao
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.AbbreviationReferenceTypeConverter
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.BodyHtmlSectionTypeConverter
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.DateTypeConverter
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.ListTypeConverter
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.LiteratureReferenceTypeConverter
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.RecommendationTypeConverter
import ixlero.leitlinienprogramm.com.domain.database.typeConverters.RecommendationTypeTypeConverter
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Room checks this version against the stored schema and refuses to open a changed schema without
 * an increment and migration; exportSchema false writes no schema file.
 */
@androidx.room.Database(
        entities = [
            (GuidelineDbModel::class),
            (SubsectionDbModel::class),
            (BookmarkedChapterDbModel::class),
            (LiteratureReferenceDbModel::class),
            (PushDbModel::class),
            (SurveyModel::class)],
        version = 45,
        exportSchema = false)
@TypeConverters(ListTypeConverter::class, RecommendationTypeTypeConverter::class, BodyHtmlSectionTypeConverter::class, LiteratureReferenceTypeConverter::class,
        AbbreviationReferenceTypeConverter::class, RecommendationTypeConverter::class, DateTypeConverter::class)
abstract class Database : RoomDatabase() {
    abstract fun guidelinesDao(): GuidelinesDao
    abstract fun subsectionsDao(): SubsectionsDao
    abstract fun bookmarkedChapterDao(): BookmarkedChapterDao
    abstract fun pushesDao(): PushesDao
    /**
     * Null until assigned; insertSubsectionsAndLiteratures dereferences it with !!, so a missing
     * assignment throws inside that transaction and rolls it back.
     */
    var progressPublishSubject: PublishSubject<Float>? = null
}
