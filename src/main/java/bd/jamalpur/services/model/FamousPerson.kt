/*
 * Holds a person's name, title and description, each paired with a Bn variant.
 */
package bd.jamalpur.services.model

/**
 * Every field is read-only and has no default, so all six must be given.
 */
data class FamousPerson(
    val name: String,
    val nameBn: String,
    val title: String,
    val titleBn: String,
    val description: String,
    val descriptionBn: String
)
