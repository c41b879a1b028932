/*
 * Shows options as radio buttons in a bottom sheet and reports the first pick. Each button carries
 * its option's data in its tag and gets an id from that data's hash code. Checking a button closes
 * the sheet and passes the tag, cast to T, to onOptionSelected. Options and callback live only in
 * constructor fields, so a recreated sheet has none and closes itself in onCreate.
 */
package app.zentevo.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import app.databinding.OptionsBaseBinding
import app.databinding.RadioOptionBinding
import com.dalledex.zentevo.R
import com.dalledex.zentevo.model.Option
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class SingleSelectFragment<T: Serializable>(
    private val title: String,
    private val options: List<Option<T>>,
    private val onOptionSelected: (T) -> Unit
) : BottomSheetDialogFragment() {

    lateinit var binding: OptionsBaseBinding

    /** The framework's constructor on a restore, which brings back no options or callback: the sheet closes. */
    constructor() : this("", emptyList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        fun <T: Serializable> newInstance(
            title: String,
            options: List<Option<T>>,
            onOptionSelected: (T) -> Unit
        ): SingleSelectFragment<T> {
            return SingleSelectFragment(title, options, onOptionSelected)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_select, container, false)

        binding.titleView.text = title

        for (option in options) {
            val radioOptionBinder =
                DataBindingUtil.inflate<RadioOptionBinding>(
                    inflater,
                    R.layout.single_select_item,
                    binding.optionsRadioGroup,
                    false
                )

            val optionButton = radioOptionBinder.optionButton
            // Taking the id from the data's hash code lets the listener get from checkedId back to
            // this button and its tag.
            optionButton.id = option.data.hashCode()
            optionButton.tag = option.data
            optionButton.text = option.name
            // Preset checks happen before the listener is attached below, so they do not fire the
            // callback.
            optionButton.isChecked = option.isSelected
            binding.optionsRadioGroup.addView(optionButton)
        }

        binding.optionsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            dismiss()
            // The tag is the option's data, so the cast back to T matches what the options list
            // held.
            @Suppress("UNCHECKED_CAST") val value = (group.findViewById<RadioButton>(checkedId))!!.tag as T
            onOptionSelected(value)
        }

        // Lets bound values in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }
}
