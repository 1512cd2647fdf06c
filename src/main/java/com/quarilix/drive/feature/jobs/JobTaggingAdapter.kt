/*
 * An adapter for a RecyclerView that shows professions as cards, each with a title and an optional
 * SVG image loaded through the injected Glide request builder. setAllItems replaces the whole list
 * and redraws every row. Each bind first resets the row to title-only, then shows the image only
 * if the profession's SVG image has both a URL and a mapped content type. Tapping a row passes its
 * profession to the listener.
 */
package com.quarilix.drive.feature.jobs

import android.annotation.SuppressLint
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.quarilix.drive.common.ui.ItemListener
import com.quarilix.drive.common.util.dpToPx
import com.quarilix.drive.data.model.image.Image
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.databinding.ItemJobCardBinding
import kotlin.math.roundToInt

class JobTaggingAdapter(
    private val svgRequestBuilder: RequestBuilder<PictureDrawable>,
    private val onItemClick: ItemListener<Profession>
): RecyclerView.Adapter<JobTaggingAdapter.ViewHolder>() {

    private val professions = mutableListOf<Profession>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemJobCardBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = professions.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val profession = professions[position]

        // Rows whose profession has no illustration, or whose illustration has no images, show
        // only the title, without an image.
        holder.binding.jobCardTitle.text = profession.displayName
        // View holders are recycled, so hiding the image first keeps a previous row's image from
        // staying on a row that has none.
        holder.binding.jobCardImage.visibility = View.GONE
        holder.itemView.setOnClickListener { onItemClick.onClick(profession) }
        profession.illustration?.let { illustration ->
            if (illustration.images == null) return@let
            val image = profession.illustration?.getImage(Image.CONTENT_TYPE.SVG)
            val imageUrl = image?.url
            val imageType = image?.let { Image.CONTENT_TYPE_MAP[it.contentType] }
            // Scales the image's width by IMAGE_RATIO and rounds it, so a width of 250 becomes
            // 170; with no SVG image the size is 0.
            val imageWidth = image?.let { (it.details.width * IMAGE_RATIO).roundToInt() } ?: 0
            val imageHeight = image?.let { (it.details.height * IMAGE_RATIO).roundToInt() } ?: 0

            holder.binding.apply {
                jobCardTitle.text = profession.displayName
                // The image stays hidden when the URL is null or empty, or when the image's
                // content type has no entry in CONTENT_TYPE_MAP.
                if (imageUrl.isNullOrEmpty() || imageType == null) {
                    jobCardImage.visibility = View.GONE
                } else {
                    jobCardImage.visibility = View.VISIBLE
                    // These are minimum sizes, so the view can still grow beyond the scaled size.
                    jobCardImage.minimumWidth = imageWidth.toFloat().dpToPx().roundToInt()
                    jobCardImage.minimumHeight = imageHeight.toFloat().dpToPx().roundToInt()
                    svgRequestBuilder.load(Uri.parse(imageUrl)).into(jobCardImage)
                }
            }

            holder.itemView.setOnClickListener { onItemClick.onClick(profession) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllItems(professions: List<Profession>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter.
        this.professions.clear()
        this.professions.addAll(professions)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemJobCardBinding): RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The scale factor applied to the image's width and height before they become the view's
         * minimum size.
         */
        private const val IMAGE_RATIO = 0.68f
    }
}
