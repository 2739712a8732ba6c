/*
 * An immutable onboarding entry with a title, a description and an Int image.
 */
package bd.jamalpur.services.model

data class OnboardingItem(
    val title: String,
    val description: String,
    val image: Int
)
