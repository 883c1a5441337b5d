/*
 * Checks by reflection that every static int in the two id tables names a resource whose entry
 * name equals the field's name, whose type is the one its table requires, and which loads as a
 * drawable.
 */
package app

import androidx.appcompat.content.res.AppCompatResources
import app.ui.drawable.DrawableResourceIds
import icons.IconResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun everyIdIsARealDrawableOfItsName() {
        val context = RuntimeEnvironment.getApplication()
        for ((table, type) in listOf(DrawableResourceIds::class.java to "drawable", IconResourceIds::class.java to "mipmap")) {
            for (field in table.declaredFields) {
                val id = field.getInt(null)
                assertEquals(field.name, context.resources.getResourceEntryName(id))
                // The field name is the assertion message, so a failure names the bad entry.
                assertEquals(field.name, type, context.resources.getResourceTypeName(id))
                assertNotNull(field.name, AppCompatResources.getDrawable(context, id))
            }
        }
    }
}
