/*
 * Carries one emergency contact's title, subtitle, number, type and image link.
 */
package bd.jamalpur.services.model

data class EmergencyService(
    var id: String = "",
    var title: String = "",
    var subtitle: String = "",
    var number: String = "",
    var type: String = "",
    var imageUrl: String = ""
)
