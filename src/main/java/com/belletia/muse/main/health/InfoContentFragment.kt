/*
 * Shows an info sheet whose title, description layout and image all come from a Content of
 * resource ids. createInstance places that Content in the fragment arguments, and onViewCreated
 * reads it back to fill the view. The binding exists only between onCreateView and onDestroyView.
 */
package com.belletia.muse.main.health

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentInfoContentBinding
import kotlinx.parcelize.Parcelize

class InfoContentFragment : BaseFragment() {

  private var _binding: FragmentInfoContentBinding? = null
  /**
   * This throws if it is read before onCreateView or after onDestroyView.
   */
  private val binding: FragmentInfoContentBinding
    get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentInfoContentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // On API 33 and above the typed overload is used, and older versions use the untyped one. If
    // no Content is stored, the view is left unfilled.
    val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requireArguments().getParcelable(CONTENT_KEY, Content::class.java)
    } else {
      requireArguments().getParcelable<Content>(CONTENT_KEY)
    } ?: return

    binding.infoSheetTitle.text = getString(content.titleText)
    // The layout is inflated with no parent, so the layout params on its root in XML are not
    // applied when it is added here.
    binding.infoSheetDescription.addView(layoutInflater.inflate(content.descriptionLayout, null))
    binding.infoSheetImage.setImageResource(content.image)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding means the fragment does not hold the destroyed view while it lives on.
    _binding = null
  }

  @Parcelize
  data class Content(
    val titleText: Int,
    val descriptionLayout: Int,
    val image: Int
  ) : Parcelable

  companion object {
    private const val CONTENT_KEY = "content"

    /**
     * The Content is stored under CONTENT_KEY, the same key that onViewCreated reads.
     */
    fun createInstance(content: Content): InfoContentFragment {
      return InfoContentFragment().apply {
        arguments = Bundle().apply {
          putParcelable(CONTENT_KEY, content)
        }
      }
    }
  }
}
