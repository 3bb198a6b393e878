package planday.ui.components.theming.shapes
