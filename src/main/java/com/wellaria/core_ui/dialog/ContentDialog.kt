/*
 * A dialog fragment that shows a view supplied by the caller inside its own inflated container and
 * passes taps on that container to a listener. config must run before the view is created, because
 * onViewCreated reads the contentView and listener stored there. If contentView or the container
 * is missing, it returns and the container stays empty. onCreate sets a no-title style before any
 * view exists.
 */
package com.wellaria.core_ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.wellaria.core_ui.R
import com.wellaria.core_ui.databinding.ContentDialogBinding

open class ContentDialog : DialogFragment(), IContentDialog {

    override var contentView: View? = null

    private var binding: ContentDialogBinding? = null
    private var listener: IContentDialog.Listener? = null

    override fun config(
        listener: IContentDialog.Listener,
        contentView: View
    ) {
        this.listener = listener
        this.contentView = contentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ContentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContentDialogBinding.inflate(LayoutInflater.from(context), container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content = contentView
        // If config was never called, this returns early and the dialog shows its bare layout.
        if (content == null || binding == null || binding?.viewContainer == null) return

        binding?.viewContainer?.let {
            // Clears the layout's children first so only content is shown; content is detached
            // from any previous parent before it is added.
            it.removeAllViews()
            (content.parent as? ViewGroup)?.removeView(content)
            it.addView(content)
            // If no listener has been set, the tap is ignored.
            it.setOnClickListener {
                listener?.didClickViewContainer()
            }
        }
    }
}
