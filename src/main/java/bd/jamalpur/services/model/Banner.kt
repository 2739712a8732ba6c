/*
 * Holds one banner entry with read-only fields, active by default with order zero.
 */
package bd.jamalpur.services.model

data class Banner(
    val id: String = "",
    val imageUrl: String = "",
    val order: Int = 0,
    val active: Boolean = true,
    val clickUrl: String = ""
)
