/*
 * Builds two fixed sets of text styles for the theme: one on a Roboto font family and one on a
 * Noto Sans font family, both loaded from font resources in R.font. A single private run block
 * creates both FontFamily objects and both specification objects, then returns them as a Pair.
 * That Pair is built once, when this file's top-level properties are initialized. The public
 * typography and orbitTypography values unpack it, so every caller reads the same instances rather
 * than new styles on each access. Nothing here takes input or changes after initialization.
 */
package planday.ui.components.theming.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontStyle.Companion.Italic
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.text.font.FontWeight.Companion.Light
import androidx.compose.ui.text.font.FontWeight.Companion.Medium
import androidx.compose.ui.text.font.FontWeight.Companion.Normal
import androidx.compose.ui.text.font.FontWeight.Companion.SemiBold
import androidx.compose.ui.text.font.FontWeight.Companion.Thin
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import planday.ui.components.R

// Both specifications are built in one block so they share the font families.
private val typographies: Pair<TypographySpecification, OrbitTypographySpecification> = run {
  // Nine resource fonts at five weights (Bold, Light, Medium, Normal, Thin); each weight has an
  // upright entry and, except Normal, an Italic one. A request for italic text at Normal weight
  // therefore has no exact entry, and Compose's font matching chooses among the listed fonts.
  // Every style in the first specification uses this family and asks for Bold, Medium or Normal
  // weight, always upright.
  val robotoFontFamily: FontFamily = FontFamily(
    Font(resId = R.font.roboto_bold, weight = Bold),
    Font(
      resId = R.font.roboto_bold_italic,
      weight = Bold,
      style = Italic,
    ),
    Font(resId = R.font.roboto_light, weight = Light),
    Font(
      resId = R.font.roboto_light_italic,
      weight = Light,
      style = Italic,
    ),
    Font(resId = R.font.roboto_medium, weight = Medium),
    Font(
      resId = R.font.roboto_medium_italic,
      weight = Medium,
      style = Italic,
    ),
    Font(resId = R.font.roboto_regular, weight = Normal),
    Font(resId = R.font.roboto_thin, weight = Thin),
    Font(
      resId = R.font.roboto_thin_italic,
      weight = Thin,
      style = Italic,
    ),
  )
  // Twelve resource fonts: four files per weight, at Normal, SemiBold and Bold only, all upright.
  // No Medium entry exists, yet labelS, labelM, labelL and buttonM below ask for Medium, so
  // Compose's weight matching picks one of the listed weights for them. Adding or removing a
  // weight here changes which file those styles render with.
  val notoSansFontFamily: FontFamily = FontFamily(
    Font(resId = R.font.noto_sans_regular, weight = Normal),
    Font(
      resId = R.font.noto_sans_semi_bold,
      weight = SemiBold,
    ),
    Font(resId = R.font.noto_sans_bold, weight = Bold),
    Font(resId = R.font.noto_sans_sc_regular, weight = Normal),
    Font(
      resId = R.font.noto_sans_sc_semi_bold,
      weight = SemiBold,
    ),
    Font(resId = R.font.noto_sans_sc_bold, weight = Bold),
    Font(resId = R.font.noto_sans_jp_regular, weight = Normal),
    Font(
      resId = R.font.noto_sans_jp_semi_bold,
      weight = SemiBold,
    ),
    Font(resId = R.font.noto_sans_jp_bold, weight = Bold),
    Font(resId = R.font.noto_sans_thai_regular, weight = Normal),
    Font(
      resId = R.font.noto_sans_thai_semi_bold,
      weight = SemiBold,
    ),
    Font(resId = R.font.noto_sans_thai_bold, weight = Bold),
  )
  // The first specification sets letter spacing in sp, a fixed amount regardless of size.
  // headlineStrong, headlineGeneric and badge set none and keep the TextStyle default. The Orbit
  // specification after it sets letter spacing in em, which scales with font size: bodyM's 0.018em
  // at 14sp is about 0.25sp, and bodyXL's at 18sp is about 0.32sp. Its styles set no fontStyle.
  // Its body line heights are 1.5 times the font size (10 to 15, 14 to 21, 18 to 27), while labels
  // set line height equal to font size (12sp on 12sp).
  TypographySpecification(
    headlineLarge = TextStyle(
      fontWeight = FontWeight.Bold,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 32.sp,
      letterSpacing = 0.25.sp,
      lineHeight = 32.sp,
    ),
    headlineStrong = TextStyle(
      fontWeight = FontWeight.Medium,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 24.sp,
      lineHeight = 32.sp,
    ),
    headlineGeneric = TextStyle(
      fontWeight = FontWeight.Normal,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 24.sp,
      lineHeight = 32.sp,
    ),
    title = TextStyle(
      fontWeight = FontWeight.Medium,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 20.sp,
      letterSpacing = 0.15.sp,
      lineHeight = 24.sp,
    ),
    subtitleStrong = TextStyle(
      fontWeight = FontWeight.Medium,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 16.sp,
      letterSpacing = 0.15.sp,
      lineHeight = 24.sp,
    ),
    subtitleGeneric = TextStyle(
      fontWeight = FontWeight.Normal,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 16.sp,
      letterSpacing = 0.15.sp,
      lineHeight = 24.sp,
    ),
    bodyStrong = TextStyle(
      fontWeight = FontWeight.Medium,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 14.sp,
      letterSpacing = 0.25.sp,
      lineHeight = 20.sp,
    ),
    bodyGeneric = TextStyle(
      fontWeight = FontWeight.Normal,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 14.sp,
      letterSpacing = 0.25.sp,
      lineHeight = 20.sp,
    ),
    badge = TextStyle(
      fontWeight = FontWeight.Medium,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 8.sp,
      lineHeight = 8.sp,
    ),
    button = TextStyle(
      fontWeight = FontWeight.Medium,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 14.sp,
      letterSpacing = 0.8.sp,
      lineHeight = 16.sp,
    ),
    caption = TextStyle(
      fontWeight = FontWeight.Normal,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 12.sp,
      letterSpacing = 0.4.sp,
      lineHeight = 16.sp,
    ),
    captionStrong = TextStyle(
      fontWeight = FontWeight.Medium,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 12.sp,
      letterSpacing = 0.4.sp,
      lineHeight = 16.sp,
    ),
    caption2 = TextStyle(
      fontWeight = FontWeight.Normal,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 10.sp,
      letterSpacing = 0.2.sp,
      lineHeight = 12.sp,
    ),
    caption2Strong = TextStyle(
      fontWeight = FontWeight.Bold,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 10.sp,
      letterSpacing = 0.2.sp,
      lineHeight = 12.sp,
    ),
    overline = TextStyle(
      fontWeight = FontWeight.Medium,
      fontStyle = FontStyle.Normal,
      fontFamily = robotoFontFamily,
      fontSize = 10.sp,
      letterSpacing = 1.5.sp,
      lineHeight = 16.sp,
    ),
  ) to OrbitTypographySpecification(
    titleL = TextStyle(
      fontWeight = Bold,
      fontFamily = notoSansFontFamily,
      fontSize = 40.sp,
      letterSpacing = 0.0.em,
      lineHeight = 48.sp,
    ),
    titleM = TextStyle(
      fontWeight = Bold,
      fontFamily = notoSansFontFamily,
      fontSize = 32.sp,
      letterSpacing = 0.0.em,
      lineHeight = 38.sp,
    ),
    titleS = TextStyle(
      fontWeight = Bold,
      fontFamily = notoSansFontFamily,
      fontSize = 24.sp,
      letterSpacing = 0.0.em,
      lineHeight = 30.sp,
    ),
    headlineL = TextStyle(
      fontWeight = SemiBold,
      fontFamily = notoSansFontFamily,
      fontSize = 24.sp,
      letterSpacing = 0.0.em,
      lineHeight = 33.sp,
    ),
    headlineM = TextStyle(
      fontWeight = SemiBold,
      fontFamily = notoSansFontFamily,
      fontSize = 20.sp,
      letterSpacing = 0.0.em,
      lineHeight = 28.sp,
    ),
    headlineS = TextStyle(
      fontWeight = SemiBold,
      fontFamily = notoSansFontFamily,
      fontSize = 18.sp,
      letterSpacing = 0.0.em,
      lineHeight = 25.sp,
    ),
    headlineXS = TextStyle(
      fontWeight = SemiBold,
      fontFamily = notoSansFontFamily,
      fontSize = 16.sp,
      letterSpacing = 0.0.em,
      lineHeight = 22.sp,
    ),
    headlineXXS = TextStyle(
      fontWeight = SemiBold,
      fontFamily = notoSansFontFamily,
      fontSize = 14.sp,
      letterSpacing = 0.0.em,
      lineHeight = 20.sp,
    ),
    headlineXXXS = TextStyle(
      fontWeight = SemiBold,
      fontFamily = notoSansFontFamily,
      fontSize = 12.sp,
      letterSpacing = 0.0.em,
      lineHeight = 17.sp,
    ),
    bodyXL = TextStyle(
      fontWeight = Normal,
      fontFamily = notoSansFontFamily,
      fontSize = 18.sp,
      letterSpacing = 0.018.em,
      lineHeight = 27.sp,
    ),
    bodyL = TextStyle(
      fontWeight = Normal,
      fontFamily = notoSansFontFamily,
      fontSize = 16.sp,
      letterSpacing = 0.018.em,
      lineHeight = 24.sp,
    ),
    bodyM = TextStyle(
      fontWeight = Normal,
      fontFamily = notoSansFontFamily,
      fontSize = 14.sp,
      letterSpacing = 0.018.em,
      lineHeight = 21.sp,
    ),
    bodyS = TextStyle(
      fontWeight = Normal,
      fontFamily = notoSansFontFamily,
      fontSize = 12.sp,
      letterSpacing = 0.018.em,
      lineHeight = 18.sp,
    ),
    bodyXS = TextStyle(
      fontWeight = Normal,
      fontFamily = notoSansFontFamily,
      fontSize = 10.sp,
      letterSpacing = 0.018.em,
      lineHeight = 15.sp,
    ),
    labelS = TextStyle(
      fontWeight = Medium,
      fontFamily = notoSansFontFamily,
      fontSize = 12.sp,
      letterSpacing = 0.016.em,
      lineHeight = 12.sp,
    ),
    labelM = TextStyle(
      fontWeight = Medium,
      fontFamily = notoSansFontFamily,
      fontSize = 14.sp,
      letterSpacing = 0.016.em,
      lineHeight = 14.sp,
    ),
    labelL = TextStyle(
      fontWeight = Medium,
      fontFamily = notoSansFontFamily,
      fontSize = 16.sp,
      letterSpacing = 0.016.em,
      lineHeight = 16.sp,
    ),
    buttonM = TextStyle(
      fontWeight = Medium,
      fontFamily = notoSansFontFamily,
      fontSize = 14.sp,
      letterSpacing = 0.016.em,
      lineHeight = 21.sp,
    ),
  )
}

/**
 * Reads the Pair declared above. Top-level properties initialize in file order, so typographies
 * must stay declared before this line; otherwise this read would see it before it is built.
 */
public val typography: TypographySpecification = typographies.first

/**
 * Same Pair as typography, so both specifications share the Roboto and Noto Sans FontFamily
 * instances built once in the run block, and both depend on that block being declared above them.
 */
public val orbitTypography: OrbitTypographySpecification = typographies.second
