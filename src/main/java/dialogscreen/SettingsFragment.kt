/*
 * Implements DialogView as a dialog fragment. onViewCreated wires the four buttons to
 * DialogPresenter and then attaches the fragment as the view. onDestroyView detaches it before the
 * view is torn down. The presenter and the Loader are lateinit fields that
 * SettingsFragmentMembersInjector fills, and they must be set before onViewCreated reads them.
 */
package dialogscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import dagger.android.support.DaggerDialogFragment
import dialog.DialogPresenter
import dialog.DialogView
import navigation.Loader
import ru.brinelio.R

/**
 * The settings dialog: sound on and off, restore purchases, feedback mail, website and close.
 */
class SettingsFragment : DaggerDialogFragment(), DialogView {
    lateinit var presenter: DialogPresenter
    lateinit var loader: Loader

    /**
     * Looked up on every access, so it is null once the view is gone, and showSoundEnabled then
     * does nothing.
     */
    private val soundSwitch: CompoundButton?
        get() = view?.findViewById(R.id.soundSwitch)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.restoreButton).setOnClickListener { presenter.restorePurchases() }
        view.findViewById<View>(R.id.feedbackButton).setOnClickListener { presenter.sendFeedback() }
        view.findViewById<View>(R.id.websiteButton).setOnClickListener { presenter.openWebsite() }
        view.findViewById<View>(R.id.closeButton).setOnClickListener { presenter.goBack() }
        // Attached only after every button has its listener.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showSoundEnabled(enabled: Boolean) {
        soundSwitch?.apply {
            // Removing the listener first keeps the programmatic isChecked change from calling
            // onSoundSwitched and saving the value just read back. The listener exists only after
            // the first value arrives, so earlier toggles are not saved.
            setOnCheckedChangeListener(null)
            isChecked = enabled
            setOnCheckedChangeListener { _, checked -> presenter.onSoundSwitched(checked) }
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) loader.show(getString(R.string.loading)) else loader.hide()
    }

    override fun showMessage(message: String?) {
        // A null message shows no toast. requireContext throws if the fragment is no longer
        // attached.
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }

    companion object {
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
