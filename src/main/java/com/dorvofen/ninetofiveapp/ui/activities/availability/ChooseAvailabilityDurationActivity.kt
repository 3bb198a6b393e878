package com.dorvofen.ninetofiveapp.ui.activities.availability

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.dorvofen.ninetofiveapp.models.model.BasicInfo

/**
 * Lists the portal's allowed availability descriptions (the intervals a day can be marked with).
 * Picking one returns it as "comment_text", with "IS_UPDATED" telling whether it differs from the
 * "descriptions_saved" extra; going back returns nothing.
 */
class ChooseAvailabilityDurationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val saved = intent.getStringExtra("descriptions_saved")
        val descriptions = BasicInfo.getInstance().allowedDescriptions ?: emptyList()
        val listView = ListView(this)
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, descriptions)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        val savedIndex = descriptions.indexOf(saved)
        if (savedIndex >= 0) listView.setItemChecked(savedIndex, true)
        listView.setOnItemClickListener { _, _, position, _ ->
            val chosen = descriptions[position]
            setResult(RESULT_OK, Intent().putExtra("comment_text", chosen).putExtra("IS_UPDATED", chosen != saved))
            finish()
        }
        setContentView(listView)
    }
}
