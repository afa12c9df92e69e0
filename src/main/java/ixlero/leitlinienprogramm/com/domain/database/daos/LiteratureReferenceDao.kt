/*
 * Empty Room DAO class that only holds the database passed to it.
 */
package ixlero.leitlinienprogramm.com.domain.database.daos

import androidx.room.Dao

import ixlero.leitlinienprogramm.com.domain.database.Database

@Dao
abstract class LiteratureReferenceDao(val database: Database)
