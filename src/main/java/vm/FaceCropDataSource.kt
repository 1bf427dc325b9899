/*
 * Contract for cropping an image file into Person entries from boxes keyed by id.
 */
package vm

import app.person.model.Person
import java.io.File

interface FaceCropDataSource {
    suspend fun crop(
        file: File,
        targetWidth: Int,
        faceBoxMap: Map<String, List<List<Int>>>, // id -> box
    ): List<Person>
}
