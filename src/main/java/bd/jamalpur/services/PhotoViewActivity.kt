package bd.jamalpur.services

import android.os.Bundle
import bd.jamalpur.services.databinding.ActivityPhotoViewBinding
import com.bumptech.glide.Glide

/**
 * Shows one photo full screen. The adapters pass its address in the "IMAGE_URL" extra.
 */
class PhotoViewActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotoViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()

        // Null when the extra is missing. Glide then gets a null model, and with no fallback set
        // it shows the error drawable.
        val imageUrl = intent.getStringExtra("IMAGE_URL")
        // default_avatar fills the view while loading and when the load fails.
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(binding.ivFullPhoto)

        // A tap on the photo closes the viewer.
        binding.ivFullPhoto.setOnClickListener { finish() }
    }
}
