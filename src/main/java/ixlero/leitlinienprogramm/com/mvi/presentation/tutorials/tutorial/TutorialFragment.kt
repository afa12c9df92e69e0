/*
 * Shows one tutorial page. newInstance stores a Tutorial in the fragment arguments, and
 * onViewCreated reads it back and puts the matching drawable into the layout's single image view.
 * The arguments must be set through newInstance before the fragment is shown; a fragment created
 * any other way shows the layout with no drawable set. The inflated layout must contain an
 * ImageView with the id layoutTutorial, or findViewById fails.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ixlero.leitlinienprogramm.com.R

class TutorialFragment : Fragment() {

    companion object {

        const val TUTORIAL_KEY = "TUTORIAL_KEY"

        @JvmStatic
        fun newInstance(tutorial: Tutorial) = TutorialFragment().apply {
            arguments = Bundle().apply {
                putSerializable(TUTORIAL_KEY, tutorial)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast yields null when the arguments are missing, the key is absent or the value
        // is of another type.
        val tutorial = arguments?.getSerializable(TUTORIAL_KEY) as? Tutorial

        when (tutorial) {
            Tutorial.first -> {
                view.findViewById<ImageView>(R.id.layoutTutorial)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_tutorial_1
                        )
                    )
            }
            Tutorial.second -> {
                view.findViewById<ImageView>(R.id.layoutTutorial)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_tutorial_2
                        )
                    )
            }
            Tutorial.third -> {
                view.findViewById<ImageView>(R.id.layoutTutorial)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_tutorial_3
                        )
                    )
            }
            Tutorial.fourth -> {
                view.findViewById<ImageView>(R.id.layoutTutorial)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_tutorial_4
                        )
                    )
            }
            // With no page, the image view keeps whatever the layout defines.
            null -> {}
        }
    }
}
