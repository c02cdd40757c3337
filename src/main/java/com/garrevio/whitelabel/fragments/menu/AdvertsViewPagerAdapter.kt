/*
 * Shows banner adverts as pages of a ListAdapter that uses DiffUtil. The adapter injects its
 * ImageLoader when it is built and passes it to each ViewHolder. Each holder loads its advert's
 * image and sends clicks on that image to the listener.
 */
package com.garrevio.whitelabel.fragments.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader

import com.garrevio.whitelabel.databinding.ItemAdvertImageVhBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.ImageLoaderHelper
import com.garrevio.whitelabel.models.categories.BannerAdvert

import javax.inject.Inject

class AdvertsViewPagerAdapter(private val listener: OnAdvertSelectedListener) :
    ListAdapter<BannerAdvert, AdvertsViewPagerAdapter.ViewHolder>(DiffCallback) {

    /**
     * Injection must finish before onCreateViewHolder reads imageLoader. The lateinit declaration
     * below has no initializer, so it does not reset the injected value.
     */
    init {
        DI.getAppComponent().inject(this)
    }

    @Inject
    internal lateinit var imageLoader: ImageLoader

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return from(parent, imageLoader)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun from(parent: ViewGroup, imageLoader: ImageLoader): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAdvertImageVhBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, imageLoader)
    }

    inner class ViewHolder(
        private val binding: ItemAdvertImageVhBinding,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.advertImageView.setOnClickListener(this)
        }

        fun bind(item: BannerAdvert) {
            val imageUrl = item.imageForScale
            ImageLoaderHelper.loadImage(imageLoader, binding.advertImageView, imageUrl, null, null)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION means the holder has been removed or is waiting for layout, so the click
            // is ignored rather than risk an out-of-range index.
            if (position == RecyclerView.NO_POSITION) return
            // The advert is looked up when the click happens, so it matches the list after any
            // DiffUtil update.
            listener.onAdvertSelected(currentList[position])
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<BannerAdvert>() {
        /**
         * Identity is the id alone, so an advert whose other fields change keeps its place and is
         * just rebound when equals reports a difference.
         */
        override fun areItemsTheSame(old: BannerAdvert, new: BannerAdvert): Boolean =
            old.id == new.id

        override fun areContentsTheSame(old: BannerAdvert, new: BannerAdvert): Boolean =
            old == new
    }
}
