/*
 * Holds one blood donor record; only imageUrl can change after creation, and availability defaults
 * to true.
 */
package bd.jamalpur.services.model

data class BloodDonor(
    val id: String = "",
    val name: String = "",
    val bloodGroup: String = "",
    val phone: String = "",
    val address: String = "",
    val lastDonation: String = "",
    val isAvailable: Boolean = true,
    var imageUrl: String = ""
)
