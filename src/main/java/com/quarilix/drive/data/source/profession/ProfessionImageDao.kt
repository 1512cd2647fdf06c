/*
 * Converts between the cached profession tables and the Profession model. setProfessions rebuilds
 * the whole cache in one transaction: it empties every table and the autoincrement counters, then
 * for each profession writes its illustration as a new collection with its images and details, a
 * user link if selected, and the profession row. getSelectedProfessions reads professions in
 * stored order and rebuilds each illustration through getImageCollection. cacheImageCollection
 * must run before setProfession so the new collection id can be stored.
 */
package com.quarilix.drive.data.source.profession

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quarilix.drive.data.model.image.Image
import com.quarilix.drive.data.model.image.ImageCollection
import com.quarilix.drive.data.model.image.ImageDetails
import com.quarilix.drive.data.model.profession.Profession

@Dao
abstract class ProfessionImageDao {

    @Transaction
    open fun getSelectedProfessions(): List<Profession> {
        val userProfessionIds = getUserProfessions().map { it.professionId }

        // A null illustrationId gives an empty ImageCollection, while an id with no image rows
        // gives a collection with an empty image list.
        return getProfessions().map { professionDto ->
            Profession(
                id = professionDto.id,
                displayOrder = professionDto.displayOrder,
                name = professionDto.name,
                displayName = professionDto.displayName,
                subtitle = professionDto.subtitle,
                professionTitle = professionDto.professionTitle,
                illustrationId = professionDto.illustrationId,
                illustration = getImageCollection(professionDto.illustrationId?.toInt()),
                isSelected = userProfessionIds.contains(professionDto.id),
                seoSlug = professionDto.seoSlug
            )
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setUserProfession(
        userProfessionDto: UserProfessionDto
    )

    @Transaction
    open fun setProfessions(professions: List<Profession>, userId: String) {
        // Every table is emptied first, so the cache ends up holding only the passed list; this
        // user_profession delete removes rows for all users.
        clearProfessionCache()
        clearUserProfessionCache()
        clearImageCollectionCache()
        clearImageCache()
        clearImageDetailsCache()
        clearPrimaryKeys()

        // The list index becomes displayOrder, so the first profession gets 0 and getProfessions
        // returns them in the order passed here.
        professions.forEachIndexed { order, profession ->
            val collectionId = profession.illustration?.let { illustration -> cacheImageCollection(illustration) }

            if(profession.isSelected) {
                // A null profession id makes !! throw, which ends the transaction without
                // committing and leaves the cleared tables untouched.
                setUserProfession(UserProfessionDto(professionId = profession.id!!, userId = userId))
            }

            // Null text fields are stored as empty strings and a missing illustration as 0L, so
            // these columns come back non-null on read.
            setProfession(
                ProfessionDto(
                    id = profession.id!!,
                    displayOrder = order,
                    name = profession.name ?: "",
                    displayName = profession.displayName ?: "",
                    subtitle = profession.subtitle ?: "",
                    professionTitle = profession.professionTitle ?: "",
                    illustrationId = collectionId ?: 0L,
                    seoSlug = profession.seoSlug ?: ""
                )
            )
        }
    }

    @Query("SELECT * FROM profession ORDER BY displayOrder ASC")
    abstract fun getProfessions(): List<ProfessionDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setProfession(professionDto: ProfessionDto)

    /**
     * Inserts a fresh collection row stamped with the current time and uses the id the insert
     * returns; each image is then inserted under that id and its details under the image's
     * returned id, for example collection 1, images 1 and 2, details 1 and 2 right after a reset.
     */
    open fun cacheImageCollection(imageCollection: ImageCollection): Long {
        val collectionId = imageCollection.let {
            setImageCollection(ImageCollectionDto(createdAt = System.currentTimeMillis()))
        }

        // A null image list leaves just the empty collection row; an image without details still
        // gets a details row with null size, width and height.
        imageCollection.images.orEmpty().forEach { image ->
            val imageId = setImage(
                ImageDto(
                    collectionId = collectionId.toInt(),
                    url = image.url,
                    contentType = image.contentType
                )
            )

            setImageDetails(
                ImageDetailsDto(
                    imageId = imageId,
                    size = image?.details?.size,
                    width = image?.details?.width,
                    height = image?.details?.height,
                )
            )
        }

        return collectionId
    }

    /**
     * Loads the collection's images and, for each, all its detail rows, keeping only the last;
     * null url and content type become empty strings, null sizes become 0, and an image with no
     * details gets ImageDetails().
     */
    open fun getImageCollection(collectionId: Int?): ImageCollection {
        return collectionId?.let {
            ImageCollection(
                id = collectionId,
                images = getImages(collectionId).map {
                    Image(
                        id = it._id,
                        url = it.url ?: "",
                        contentType = it.contentType ?: "",
                        details = getImageDetails(it._id).map { details ->
                            ImageDetails(
                                size = details.size ?: 0,
                                width = details.width ?: 0,
                                height = details.height ?: 0
                            )
                        }.lastOrNull() ?: ImageDetails()
                    )
                },
            )
        } ?: ImageCollection()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setImageCollection(imageCollectionDto: ImageCollectionDto): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setImage(imageDto: ImageDto): Long

    @Query("SELECT * FROM profession_image WHERE collectionId = :collectionId")
    abstract fun getImages(collectionId: Int): List<ImageDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setImageDetails(imageDetailsDto: ImageDetailsDto)

    @Query("SELECT * FROM profession_image_details WHERE imageId = :imageId")
    abstract fun getImageDetails(imageId: Int): List<ImageDetailsDto>

    @Query("DELETE FROM profession")
    abstract fun clearProfessionCache()

    @Query("DELETE FROM profession_image_collection")
    abstract fun clearImageCollectionCache()

    @Query("DELETE FROM profession_image")
    abstract fun clearImageCache()

    @Query("DELETE FROM profession_image_details")
    abstract fun clearImageDetailsCache()

    @Query("SELECT * FROM user_profession")
    abstract fun getUserProfessions(): List<UserProfessionDto>

    @Query("SELECT COUNT(*) FROM user_profession")
    abstract fun countUserProfessions(): Long

    @Query("DELETE FROM user_profession WHERE userId = :userId")
    abstract fun clearUserProfessionCache(userId: String)

    @Query("DELETE FROM user_profession")
    abstract fun clearUserProfessionCache()

    // Resets the autoincrement counters of all tables
    @Query("DELETE FROM sqlite_sequence")
    abstract fun clearPrimaryKeys()
}
