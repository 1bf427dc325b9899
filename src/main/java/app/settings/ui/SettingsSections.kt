/*
 * Renders a list of settings sections, each with a 32dp gap, a caption title indented 23dp, and a
 * rounded card that holds its rows. Each row is drawn by SettingsRow, with a click callback built
 * from the caller's handler and that item. The row shape depends on the row's position, so the
 * row's clip follows the card's rounded corners, and dividers go between neighbouring rows.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.settings.SettingsAction
import model.SettingsSection
import theme.AppColors

object SettingsSections {
    @Composable
    fun renderSections(
        sections: List<SettingsSection>,
        onClick: (SettingsAction) -> Unit
    ) {
        // The spacer comes before every section, including the first, so the list starts with a
        // 32dp gap.
        sections.forEach { section ->
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                stringResource(section.titleRes),
                modifier = Modifier.padding(start = 23.dp, bottom = 8.dp),
                color = AppColors.secondaryText,
                style = MaterialTheme.typography.caption
            )

            Card(
                modifier = Modifier.padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = AppColors.cardBackground
            ) {
                Column {
                    section.items.forEach { item ->
                        // Only the outer corners of the first and last rows are rounded
                        val itemShape: RoundedCornerShape = when (item) {
                            // Rows are matched by equality with the first and last items. A
                            // section with one item takes this first branch, so its row is rounded
                            // only at the top. items[0] is only read inside forEach, so an empty
                            // section never reaches it.
                            section.items[0] -> RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                            )

                            section.items.last() -> RoundedCornerShape(
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp,
                            )

                            else -> RoundedCornerShape(
                                topStart = 0.dp,
                            )
                        }
                        // A null subtitle becomes an empty string, so the row still lays out its
                        // subtitle slot.
                        SettingsRow.renderRow(
                            text = stringResource(item.titleRes),
                            onClick = ItemClickAction(onClick, item),
                            shape = itemShape,
                            subtitle = item.subtitle ?: ""
                        )

                        // No divider is drawn after the last row, so the card's bottom edge has
                        // none.
                        if (item != section.items.last()) {
                            Divider(
                                color = AppColors.divider
                            )
                        }
                    }
                }
            }
        }
    }
}
