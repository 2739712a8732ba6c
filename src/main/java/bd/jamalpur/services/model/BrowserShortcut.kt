/*
 * Holds one browser shortcut; title, url, iconText and color must always be passed.
 */
package bd.jamalpur.services.model

data class BrowserShortcut(
    val id: String = "",
    val title: String,
    val url: String,
    val iconText: String,
    val color: Int,
    val isDefault: Boolean = false
)
