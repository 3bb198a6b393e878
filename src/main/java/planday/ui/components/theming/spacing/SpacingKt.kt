package planday.ui.components.theming.spacing
