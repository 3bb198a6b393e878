package planday.ui.components.theming.colors
