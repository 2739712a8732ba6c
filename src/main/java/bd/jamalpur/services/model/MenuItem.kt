/*
 * An immutable menu entry with a numeric id, two title strings, a description and an Int icon.
 */
package bd.jamalpur.services.model

data class MenuItem(
    val id: Int,
    val title: String,
    val titleBn: String,
    val description: String,
    val icon: Int
)
