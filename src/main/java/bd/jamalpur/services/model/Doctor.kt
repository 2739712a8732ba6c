package bd.jamalpur.services.model

/**
 * Every field has a default, so the class also gets a no-argument constructor, and each text field
 * falls back to an empty string.
 */
data class Doctor(
    var id: String = "",
    var name: String = "",
    var specialization: String = "", // e.g., "Cardiologist," "Child Specialist"
    var hospital: String = "",
    var phone: String = "",
    var schedule: String = "", // e.g., "সকাল ৯টা - বিকাল ৫টা"
    var degree: String = "", // e.g., "MBBS, FCPS"
    var imageUrl: String = ""
)
