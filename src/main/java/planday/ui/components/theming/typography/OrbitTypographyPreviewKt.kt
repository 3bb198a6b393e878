package planday.ui.components.theming.typography
