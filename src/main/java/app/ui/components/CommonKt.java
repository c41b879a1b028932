/*
 * Shared composable building blocks for the app's screens: a tri-state checkbox row, icon buttons,
 * styled text, a dot, a centered spinner and an error snackbar that dismisses itself. Every
 * function follows the same protocol. It opens a restart group and folds each argument's change
 * state into a dirty bit set. It skips the body when the composer allows and nothing relevant
 * changed; otherwise it resolves defaults, emits layout nodes and registers a restart lambda that
 * calls the function again with the same arguments. CheckIconButton builds on RegularText,
 * TintedIconButton builds on IconToggleButton, and every start group call must meet its end in
 * reverse order.
 */
package app.ui.components;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.CompositionLocalsKt;

import background.BackgroundKt;

import continuation.Continuation;

import core.Unit;

import font.Font;
import font.FontFamily;
import font.FontStyle;
import font.FontWeight;

import foundation.ClickableKt;
import foundation.Indication;
import foundation.LayoutNodeContent;
import foundation.LayoutNodeSetup;
import foundation.LayoutNodeUpdate;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import graphics.Color;
import graphics.PathFillType;
import graphics.ResourcesKt;
import graphics.SolidColor;
import graphics.StrokeCap;
import graphics.StrokeJoin;

import icons.CheckBoxKt;
import icons.CheckBoxOutlineBlankKt;
import icons.IndeterminateCheckBoxKt;

import app.pressinteraction.MutableInteractionSource;
import interaction.MutableInteractionSourceImpl;

import internal.Intrinsics;
import internal.ResultKt;

import java.util.List;
import java.util.Objects;

import jvm.Lambda;

import lambdas.ComposableContent;
import lambdas.ComposableLambda;

import layout.Arrangement;
import layout.BoxKt;
import layout.RowKt;
import layout.SizeKt;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import material.ContentColorKt;
import gate.IconKt;
import gate.ProgressIndicatorKt;
import material.SnackbarKt;
import gate.TextKt;

import measure.ComposeMaterializerKt;
import measure.LayoutMeasurePolicy;

import node.ComposeUiNode;

import padding.PaddingKt;

import paths.IconPathBuilder;

import ripple.RippleKt;

import runtime.Applier;
import compose.runtime.ComposeSetKt;
import compose.runtime.Composer;
import compose.runtime.CompositionLocal;
import compose.runtime.CompositionScope;
import runtime.EffectsKt;
import runtime.RuntimeState;
import compose.runtime.ScopeUpdateScope;

import scope.CoroutineScope;

import shape.RoundedCornerShapeKt;

import style.TextOverflow;
import style.TextStyleHolder;

import support.ComposeSupport;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import text.FontKt;

import ui.Alignment;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;
import unit.TextUnit;

import vector.ImageVector;
import vector.VectorKt;

/**
 * Static holder for the composables; it keeps no fields of its own, though CheckIconButton writes
 * its built icons into static cache fields held by the icon classes.
 */
public final class CommonKt {
    /**
     * Draws a full-width row whose first part, an icon plus a label, is clickable and calls
     * onClick, followed by trailing content outside the clickable area. The icon shows how many of
     * total items are selected. defaults bit 4 (0x10) replaces content with
     * CommonComposables.defaultTrailingContent. Bits 0 to 3 only mark total, selected, onClick and
     * text as static, because those have no default values.
     */
    public static final void CheckIconButton(int total, int selected, Function0<Unit> onClick, String text,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // dirty begins as the caller's change bits. Each argument owns a 3-bit slot starting at
        // bit 1: total uses bits 1-3, selected 4-6, onClick 7-9, text 10-12 and content 13-15. Bit
        // 0 marks a restart.
        int dirty = changed;
        StrokeJoin strokeJoin = StrokeJoin.Bevel;
        StrokeCap strokeCap = StrokeCap.Butt;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        // Every path through the method reaches endRestartGroup at the bottom, so this start must
        // stay unconditional and must not be repeated.
        Composer restartComposer = composer.startRestartGroup(389458992);
        Object currentState = RuntimeState.current;
        // Collect which arguments changed since the last composition
        if ((defaults & 1) != 0) {
            // A defaulted total is marked 6 in its slot, meaning static. Otherwise the composer
            // compares the value only when the caller left the slot empty (changed & 0xe == 0),
            // giving 4 for changed and 2 for unchanged.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(total) ? 4 : 2) | changed;
        }
        // The same pattern applies to selected (0x30 static, 32 changed, 16 unchanged), onClick
        // (0x180, 256, 128) and text (0xc00, 2048, 1024). Each code is the slot-0 code shifted
        // left by three bits per position.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(text) ? 2048 : 1024;
        }
        Function2 trailingContent;
        // The content slot is examined even when content is defaulted. A defaulted content is
        // always marked unchanged (8192) here, and that mark is cleared further down once the real
        // default is known.
        if ((0xe000 & changed) == 0) {
            int contentDirty;
            if ((defaults & 0x10) == 0) {
                trailingContent = content;
                if (restartComposer.changed(content)) {
                    contentDirty = 16384;
                } else {
                    contentDirty = 8192;
                }
            } else {
                trailingContent = content;
                contentDirty = 8192;
            }
            dirty |= contentDirty;
        } else {
            trailingContent = content;
        }
        // This is the skip test. Masking with 0xb6db and comparing to 0x2492 requires bit 0 to be
        // clear and every slot to hold code 2 or 6. Example: all five slots unchanged gives
        // exactly 0x2492, so the body is skipped. If text changed, its slot holds 2048 instead of
        // 1024, the xor is nonzero and the row is composed again.
        if ((0xb6db & dirty ^ 0x2492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // On a restart (bit 0 set) with defaults still valid, the default-resolution group is
            // skipped. In that case trailingContent already holds the value captured by the
            // restart lambda, and the content bits are dropped because the earlier unchanged mark
            // was not made against that value.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // startDefaults and endDefaults bracket the default resolution so that a later
                // restart can skip it. A defaulted content becomes the shared
                // CommonComposables.defaultTrailingContent, and its slot bits are cleared.
                restartComposer.startDefaults();
                if ((defaults & 0x10) != 0) {
                    CommonComposables singletons = CommonComposables.INSTANCE;
                    trailingContent = CommonComposables.defaultTrailingContent;
                    dirty &= ~0xe000;
                }
                restartComposer.endDefaults();
            }
            ImageVector icon;
            // Outline for none selected, check for all, indeterminate otherwise; each icon is built once and cached
            if (selected == 0) {
                icon = CheckBoxOutlineBlankKt._checkBoxOutlineBlank;
                // A non-null cached field skips path construction entirely. The builder below
                // writes into the same static field, so every later row reuses one ImageVector.
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    // The path uses a 24 by 24 viewport. It traces an inner square from (5,5) to
                    // (19,19) and a rounded outer frame from (3,3) to (21,21). The fill is black;
                    // the visible color comes from the tint handed to Icon later.
                    ImageVector.Builder builder = new ImageVector.Builder("Rounded.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F, 24.0F, 0L, null, 96);
                    PathFillType fillType = VectorKt.DefaultFillType;
                    Color.Companion colorCompanion = Color.Companion;
                    long black = Color.Black;
                    SolidColor fill = new SolidColor(black, null);
                    IconPathBuilder path = new IconPathBuilder(2);
                    path.moveTo(19.0F, 19.0F);
                    path.horizontalLineTo(5.0F);
                    path.verticalLineTo(5.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineTo(19.0F);
                    path.close();
                    path.moveTo(19.0F, 3.0F);
                    path.horizontalLineTo(5.0F);
                    path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                    path.lineTo(19.0F, 3.0F);
                    path.close();
                    // The path nodes are added with the default fill type, the black solid fill,
                    // and the butt cap and bevel join set at the top of the method.
                    ImageVector.Builder.addPath(builder, (List) path.nodes, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F,
                            14336);
                    icon = builder.build();
                    // Storing the result before returning it means the next call finds the field
                    // non-null and skips the build.
                    CheckBoxOutlineBlankKt._checkBoxOutlineBlank = icon;
                    Intrinsics.checkNotNull(icon);
                }
            } else if (selected == total) {
                icon = CheckBoxKt._checkBox;
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    // The check icon uses the same rounded frame as the other icons. A second
                    // subpath, starting at (9.88, 15.54), draws the check mark with rounded ends.
                    ImageVector.Builder builder = new ImageVector.Builder("Rounded.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, null, 96);
                    PathFillType fillType = VectorKt.DefaultFillType;
                    Color.Companion colorCompanion = Color.Companion;
                    long black = Color.Black;
                    SolidColor fill = new SolidColor(black, null);
                    IconPathBuilder path = new IconPathBuilder(2);
                    path.moveTo(19.0F, 3.0F);
                    path.horizontalLineTo(5.0F);
                    path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                    path.close();
                    path.moveTo(9.88F, 15.54F);
                    path.lineToRelative(-2.83F, -2.83F);
                    path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                    path.lineToRelative(0.0F, 0.0F);
                    path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.lineToRelative(2.12F, 2.12F);
                    path.lineToRelative(4.95F, -4.95F);
                    path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.verticalLineToRelative(0.0F);
                    path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                    path.lineToRelative(-5.66F, 5.66F);
                    path.curveTo(10.9F, 15.93F, 10.27F, 15.93F, 9.88F, 15.54F);
                    path.close();
                    ImageVector.Builder.addPath(builder, (List) path.nodes, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F,
                            14336);
                    icon = builder.build();
                    // This is the check icon's cache write, shared by every row that reaches the
                    // all-selected branch.
                    CheckBoxKt._checkBox = icon;
                    Intrinsics.checkNotNull(icon);
                }
            } else {
                icon = IndeterminateCheckBoxKt._indeterminateCheckBox;
                if (icon != null) {
                    Intrinsics.checkNotNull(icon);
                } else {
                    // The indeterminate icon uses the same frame. Its second subpath is a
                    // horizontal bar between y 11 and 13, from x 8 to 16, with rounded ends
                    // reaching x 7 and 17.
                    ImageVector.Builder builder = new ImageVector.Builder("Rounded.IndeterminateCheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, null, 96);
                    PathFillType fillType = VectorKt.DefaultFillType;
                    Color.Companion colorCompanion = Color.Companion;
                    long black = Color.Black;
                    SolidColor fill = new SolidColor(black, null);
                    IconPathBuilder path = new IconPathBuilder(2);
                    path.moveTo(19.0F, 3.0F);
                    path.horizontalLineTo(5.0F);
                    path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                    path.close();
                    path.moveTo(16.0F, 13.0F);
                    path.horizontalLineTo(8.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.lineToRelative(0.0F, 0.0F);
                    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.lineToRelative(0.0F, 0.0F);
                    path.curveTo(17.0F, 12.55F, 16.55F, 13.0F, 16.0F, 13.0F);
                    path.close();
                    ImageVector.Builder.addPath(builder, (List) path.nodes, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F,
                            14336);
                    icon = builder.build();
                    // This is the indeterminate icon's cache write, shared by every row that
                    // reaches the partial-selection branch.
                    IndeterminateCheckBoxKt._indeterminateCheckBox = icon;
                    Intrinsics.checkNotNull(icon);
                }
            }
            // The tint is gray when nothing is selected and blue otherwise. It follows the same
            // zero test as the icon choice, so the outline is always gray and both filled icons
            // are blue.
            long tint = ResourcesKt.colorResource(selected == 0 ? com.dalledex.zentevo.R.color.base_gray_30
                    : com.dalledex.zentevo.R.color.blue, restartComposer);
            Alignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = Arrangement.Start;
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // The outer row spans the full width, places its children from the start edge and
            // centers them vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1);
            // Each start from here has a matching end at the bottom of the else branch, and they
            // are closed in reverse order. Adding or removing one on either side unbalances the
            // group structure.
            restartComposer.startReplaceableGroup(-1989997538);
            LayoutMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, restartComposer, 0);
            restartComposer.startReplaceableGroup(1376089335);
            CompositionLocal<Density> localDensity = CompositionLocalsKt.LocalDensity;
            // Density and layout direction are read from composition locals and written onto the
            // row node below, so the row measures with the surrounding settings.
            Density density = restartComposer.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = restartComposer.consume(localLayoutDirection);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            Function3<CompositionScope<ComposeUiNode>, Composer, Integer, Unit> materializer = ComposeMaterializerKt.materializerOf(rowModifier);
            // The row node can only be emitted when the composer's applier is an Applier;
            // otherwise invalidApplier is called and the method goes no further.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new node is built with the constructor. On recomposition the
            // existing node at this position is reused and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The measure policy, density and layout direction are set on the outer node between
            // beginUpdate and finishUpdate. finishUpdate returns the scope the row's content is
            // materialized into.
            LayoutNodeSetup.beginUpdate(restartComposer, restartComposer, "composer", nodeCompanion);
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            ComposeSetKt.set(restartComposer, rowPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
            ComposeSetKt.set(restartComposer, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            CompositionScope rowScope = LayoutNodeUpdate.finishUpdate(restartComposer, layoutDirection, setLayoutDirection, restartComposer, "composer", restartComposer);
            Integer rowKey = 0;
            // This materializes the full-width modifier on the row node. Everything emitted until
            // the matching endNode becomes a child of the outer row.
            LayoutNodeContent.startContent((ComposableContent) (Object) materializer, rowScope, restartComposer, rowKey, 2058660585);
            restartComposer.startReplaceableGroup(-326682735);
            restartComposer.startReplaceableGroup(-3687241);
            // The interaction source is created on the first pass and read back on every later
            // one, so the same instance survives recompositions and the clickable keeps its press
            // tracking.
            Object interactionSource = restartComposer.rememberedValue();
            if (interactionSource == Composer.Companion.Empty) {
                interactionSource = new MutableInteractionSourceImpl();
                restartComposer.updateRememberedValue(interactionSource);
            }
            restartComposer.endReplaceableGroup();
            // Only the inner row is clickable. The trailing content is emitted later into the
            // outer row and does not trigger onClick.
            Modifier clickableModifier = ClickableKt.clickable(modifierCompanion, (MutableInteractionSource) interactionSource, null, false, null, null, onClick, 28);
            restartComposer.startReplaceableGroup(-1989997538);
            // The inner row arranges horizontally with Arrangement.b and reuses the vertical
            // centering of the outer row.
            LayoutMeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.b, centerVertically, restartComposer, 0);
            restartComposer.startReplaceableGroup(1376089335);
            Density innerDensity = restartComposer.consume(localDensity);
            LayoutDirection innerLayoutDirection = restartComposer.consume(localLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            // The inner row's materializer carries the clickable modifier, so the click area is
            // exactly the inner row's bounds.
            Function3<CompositionScope<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = ComposeMaterializerKt.materializerOf(clickableModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The inner row writes policy, density and direction directly with set instead of
            // using the beginUpdate and finishUpdate helpers of the outer row. It also builds a
            // fresh CompositionScope for its content.
            restartComposer.disableReusing();
            Intrinsics.checkNotNullParameter(restartComposer, "composer");
            Objects.requireNonNull(nodeCompanion);
            ComposeSetKt.set(restartComposer, innerRowPolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            ComposeSetKt.set(restartComposer, innerDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            ComposeSetKt.set(restartComposer, innerLayoutDirection, setLayoutDirection);
            Intrinsics.checkNotNullParameter(restartComposer, "composer");
            CompositionScope innerRowScope = new CompositionScope<>(restartComposer);
            Integer innerRowKey = 0;
            LayoutNodeContent.startContent((ComposableContent) (Object) innerMaterializer, innerRowScope, restartComposer, innerRowKey, 2058660585);
            restartComposer.startReplaceableGroup(-326682735);
            // The icon has a null content description, 16 of padding and the selection tint
            // computed above.
            IconKt.Icon(icon, null, PaddingKt.padding(modifierCompanion, 16), tint, restartComposer, 432, 0);
            Color.Companion colorCompanion = Color.Companion;
            // Only the text slot is forwarded: dirty >> 9 moves bits 10-12 down to 1-3, which is
            // RegularText's first slot. defaults 6 sets bits 1 and 2, so RegularText picks its own
            // color (base_gray_100) and modifier. Example: unchanged text is 1024, and shifting it
            // gives 2, so RegularText may skip.
            RegularText(text, 0L, null, restartComposer, dirty >> 9 & 0xe, 6);
            // This closes the inner row in reverse order: the two content groups, then the node,
            // then the two groups opened before the node.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The trailing content runs in the outer row after the inner row. It receives its own
            // slot, shifted from bits 13-15 down to 1-3.
            trailingContent.invoke(restartComposer, dirty >> 12 & 0xe);
            // This closes the outer row with the same reverse sequence, which matches the starts
            // made before the inner row.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // A null scope means there is nothing to register, and no restart lambda is created.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The resolved content is captured, not the raw argument, so a restart that skips
            // default resolution still holds the default content.
            Function2 restartContent = trailingContent;
            // This is the restart lambda handed to the scope so the composer can rerun only this
            // function. Its second argument is read but not used.
            final class CheckIconButtonRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    // The lambda calls the function again with the same arguments and changed | 1.
                    // Bit 0 defeats the skip test and lets the call skip default resolution, as
                    // long as defaults are still valid.
                    CommonKt.CheckIconButton(total, selected, onClick, text, restartContent, restartedComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public CheckIconButtonRestart() {
                    super(2);
                }
            }
            // The lambda is registered anew on every run, so it always carries the latest captured
            // values.
            restartScope.updateScope(new CheckIconButtonRestart());
        }
    }

    /**
     * Draws the ic_ellipse vector in base_gray_50 with a symmetric padding of 8. With no
     * parameters, a normal call passes changed 0 and skips whenever the composer allows. The
     * restart passes 1, which forces the body to run.
     */
    public static final void DotIndicator(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-150727910);
        Object currentState = RuntimeState.current;
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The vector resource is loaded through the composer on each run of the body. Only the
            // result is passed to Icon.
            ImageVector dot = ResourcesKt.vectorResource(ImageVector.Companion, com.dalledex.zentevo.R.drawable.ic_ellipse, restartComposer, 8);
            long tint = ResourcesKt.colorResource(com.dalledex.zentevo.R.color.base_gray_50, restartComposer);
            int modifierStable = Modifier.$stable;
            IconKt.Icon(dot, null, PaddingKt.symmetricPadding(Modifier.Companion.INSTANCE, 8, 0.0F, 2), tint, restartComposer, 432, 0);
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final class DotIndicatorRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    CommonKt.DotIndicator(restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public DotIndicatorRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new DotIndicatorRestart());
        }
    }

    /**
     * Shows text with the muli_bold family, 17sp size, 24sp line height, base_black_90 color and
     * ellipsis overflow.
     */
    public static final void HeaderText(String text, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(1523612080);
        Object currentState = RuntimeState.current;
        // text has no default, so this single slot is the only change state. The composer compares
        // it only when the caller left bits 1-3 empty.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        // This is the skip test for one slot: (dirty & 0xb) must equal 2, meaning bit 0 clear, bit
        // 1 set and bit 3 clear. Codes 2 and 6 pass because 6 & 0xb is 2. Code 4 gives 0 and
        // forces the body.
        if ((2 ^ dirty & 0xb) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            long color = ResourcesKt.colorResource(com.dalledex.zentevo.R.color.base_black_90, restartComposer);
            Font[] fonts = new Font[1];
            FontWeight.Companion weightCompanion = FontWeight.Companion;
            // The family has one entry, and its weight and style are declared Normal.
            fonts[0] = FontKt.Font(com.dalledex.zentevo.R.font.muli_bold, FontWeight.Normal, FontStyle.Normal);
            FontFamily fontFamily = FontKt.FontFamily(fonts);
            long fontSize = FontKt.getSp(17);
            long lineHeight = FontKt.getSp(24);
            TextOverflow overflow = TextOverflow.Ellipsis;
            TextUnit.Companion textUnitCompanion = TextUnit.Companion;
            // The text slot is passed as it is, plus 0xc00. That sets slot 3, the font size
            // position, to code 6 (static), since the size is always 17sp.
            TextKt.Text(text, null, color, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, overflow, false, 1, null, null, restartComposer, dirty & 0xe | 0xc00,
                    3126, 54194);
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final class HeaderTextRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    // The restart captures only text, because the function has no defaults to
                    // resolve.
                    CommonKt.HeaderText(text, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public HeaderTextRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new HeaderTextRestart());
        }
    }

    /**
     * Draws a 48 by 48 clickable box that centers icon. The defaults bits are: 0 for enabled
     * (true), 2 for modifier (Modifier), 3 for indication (a ripple) and 4 for interactionSource
     * (a newly remembered source). Bits 1 and 5 only mark onClick and icon as static.
     */
    public static final void IconToggleButton(boolean enabled, Function0<Unit> onClick, Modifier modifier, Indication indication,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> icon, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Composer restartComposer = composer.startRestartGroup(-1824262678);
        Object currentState = RuntimeState.current;
        // enabledDefault is kept as a local because it is needed twice, here for the change bits
        // and again during default resolution.
        int enabledDefault = defaults & 1;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier buttonModifier;
        // A defaulted modifier is marked static (0x180). The caller's value is held in
        // buttonModifier for now and replaced during default resolution.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            buttonModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        Indication buttonIndication;
        // indication is examined whether or not it is defaulted. A defaulted one is marked
        // unchanged (1024), and the mark is dropped once the ripple replaces it.
        if ((changed & 0x1c00) == 0) {
            int indicationDirty;
            if ((defaults & 8) == 0) {
                buttonIndication = indication;
                if (restartComposer.changed(indication)) {
                    indicationDirty = 2048;
                } else {
                    indicationDirty = 1024;
                }
            } else {
                buttonIndication = indication;
                indicationDirty = 1024;
            }
            dirty |= indicationDirty;
        } else {
            buttonIndication = indication;
        }
        int sourceDefault = defaults & 0x10;
        MutableInteractionSource buttonSource;
        // A defaulted source is marked static (0x6000). Otherwise the composer compares it only
        // when the caller left bits 13-15 empty.
        if (sourceDefault != 0) {
            dirty |= 0x6000;
            buttonSource = interactionSource;
        } else {
            buttonSource = interactionSource;
            if ((0xe000 & changed) == 0) {
                dirty |= restartComposer.changed(interactionSource) ? 16384 : 8192;
            }
        }
        int iconDirty;
        // icon occupies the sixth slot, bits 16-18. The code is 196608 when defaulted, otherwise
        // 131072 for changed and 65536 for unchanged.
        if ((defaults & 0x20) != 0) {
            iconDirty = 196608;
            dirty |= iconDirty;
        } else if ((0x70000 & changed) == 0) {
            iconDirty = restartComposer.changed(icon) ? 131072 : 65536;
            dirty |= iconDirty;
        }
        // With six slots the mask widens to 0x5b6db and the expected pattern to 0x12492. Any
        // changed slot, or bit 0, forces the body.
        if ((0x5b6db & dirty ^ 0x12492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                // Restart path: enabled, modifier, indication and source arrive already resolved
                // through the restart lambda, so only the indication bits are dropped.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                restartComposer.startDefaults();
                // Each defaulted argument is replaced here, so the value a caller passes for a
                // defaulted position is never used.
                enabled = enabledDefault != 0 ? true : enabled;
                if (modifierDefault != 0) {
                    buttonModifier = Modifier.Companion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    Color.Companion colorCompanion = Color.Companion;
                    // A defaulted indication becomes an unbounded ripple with radius 24.
                    buttonIndication = RippleKt.rememberRipple(false, 24, 0L, restartComposer, 54, 4);
                    dirty &= ~0x1c00;
                }
                if (sourceDefault != 0) {
                    // A defaulted source is remembered, so the same instance is reused across
                    // recompositions. A source given by the caller is used directly.
                    restartComposer.startReplaceableGroup(-3687241);
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.Empty) {
                        remembered = new MutableInteractionSourceImpl();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    restartComposer.endReplaceableGroup();
                    buttonSource = (MutableInteractionSource) remembered;
                }
                restartComposer.endDefaults();
            }
            Alignment center = Alignment.Companion.Center;
            // The caller's modifier comes first, then clickable with the chosen source, indication
            // and enabled flag, then a 48 square size. The click area is therefore the box itself.
            Modifier boxModifier = ClickableKt.clickable(buttonModifier, buttonSource, buttonIndication, enabled, null, null, onClick, 24)
                    .then(SizeKt.size(Modifier.Companion.INSTANCE, 48));
            restartComposer.startReplaceableGroup(-1990474327);
            // The box measure policy uses Center alignment, so the icon sits in the middle of the
            // 48 square.
            LayoutMeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, restartComposer, 0);
            restartComposer.startReplaceableGroup(1376089335);
            Density density = restartComposer.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            Function3<CompositionScope<ComposeUiNode>, Composer, Integer, Unit> materializer = ComposeMaterializerKt.materializerOf(boxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // As in the row, the policy, density and direction are written onto the box node
            // between beginUpdate and finishUpdate.
            LayoutNodeSetup.beginUpdate(restartComposer, restartComposer, "composer", nodeCompanion);
            ComposeSetKt.set(restartComposer, boxPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            ComposeSetKt.set(restartComposer, density, ComposeUiNode.Companion.SetDensity);
            Objects.requireNonNull(nodeCompanion);
            CompositionScope boxScope = LayoutNodeUpdate.finishUpdate(restartComposer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection, restartComposer, "composer", restartComposer);
            Integer boxKey = 0;
            LayoutNodeContent.startContent((ComposableContent) (Object) materializer, boxScope, restartComposer, boxKey, 2058660585);
            restartComposer.startReplaceableGroup(-1253629305);
            // icon receives its own slot: bits 16-18 shifted right by 15 land in bits 1-3.
            icon.invoke(restartComposer, dirty >> 15 & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The resolved values are captured, so a restart that skips default resolution still
            // sees the ripple and the remembered source, not the caller's raw arguments.
            boolean restartEnabled = enabled;
            Modifier restartModifier = buttonModifier;
            Indication restartIndication = buttonIndication;
            MutableInteractionSource restartSource = buttonSource;
            final class IconToggleButtonRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    CommonKt.IconToggleButton(restartEnabled, onClick, restartModifier, restartIndication, restartSource, icon, restartedComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public IconToggleButtonRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new IconToggleButtonRestart());
        }
    }

    /**
     * Fills the available space and shows a CircularProgressIndicator in its center, using the
     * indicator's own defaults.
     */
    public static final void ProgressIndicator(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1741783028);
        Object currentState = RuntimeState.current;
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion.INSTANCE, 0.0F, 1);
            Alignment center = Alignment.Companion.Center;
            Intrinsics.checkNotNullParameter(fillModifier, "<this>");
            Intrinsics.checkNotNullParameter(center, "align");
            // center is compared with itself, so the first branch is taken on every call and
            // WrapContentSizeCenter is chained after fillMaxSize. The box is sized to its content
            // and centered in the full area.
            Modifier boxModifier = fillModifier.then(Intrinsics.areEqual(center, center) ? SizeKt.WrapContentSizeCenter
                    : Intrinsics.areEqual(center, Alignment.Companion.TopStart) ? SizeKt.WrapContentSizeTopStart
                    : SizeKt.createWrapContentSizeModifier(center, false));
            restartComposer.startReplaceableGroup(-1990474327);
            // TopStart alignment for the box's child is sufficient because the wrapped box is only
            // as large as its single child.
            LayoutMeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, restartComposer, 0);
            restartComposer.startReplaceableGroup(1376089335);
            Density density = restartComposer.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            Function3<CompositionScope<ComposeUiNode>, Composer, Integer, Unit> materializer = ComposeMaterializerKt.materializerOf(boxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            LayoutNodeSetup.beginUpdate(restartComposer, restartComposer, "composer", nodeCompanion);
            ComposeSetKt.set(restartComposer, boxPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            ComposeSetKt.set(restartComposer, density, ComposeUiNode.Companion.SetDensity);
            Objects.requireNonNull(nodeCompanion);
            CompositionScope boxScope = LayoutNodeUpdate.finishUpdate(restartComposer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection, restartComposer, "composer", restartComposer);
            Integer boxKey = 0;
            LayoutNodeContent.startContent((ComposableContent) (Object) materializer, boxScope, restartComposer, boxKey, 2058660585);
            restartComposer.startReplaceableGroup(-1253629305);
            Color.Companion colorCompanion = Color.Companion;
            // The indicator is emitted inside the centered box. The replaceable group around it
            // closes before the node ends.
            ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0F, restartComposer, 0, 7);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final class ProgressIndicatorRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    CommonKt.ProgressIndicator(restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ProgressIndicatorRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ProgressIndicatorRestart());
        }
    }

    /**
     * Shows body text with the muli family, 13sp size and 24sp line height. defaults bit 1 sets
     * color to base_gray_100 and bit 2 sets modifier to Modifier; bit 0 only marks text as static.
     */
    public static final void RegularText(String text, long color, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(1523612939);
        Object currentState = RuntimeState.current;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        // A defaulted color is never compared and is marked unchanged (16). If the caller already
        // filled bits 4-6, those bits are kept unchanged.
        if ((changed & 0x70) == 0) {
            int colorDirty;
            if ((defaults & 2) == 0 && restartComposer.changed(color)) {
                colorDirty = 32;
            } else {
                colorDirty = 16;
            }
            dirty |= colorDirty;
        }
        int modifierDefault = defaults & 4;
        Modifier textModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            textModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            textModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            textModifier = modifier;
        }
        // The skip test covers three slots: mask 0x2db and pattern 0x92.
        if ((dirty & 0x2db ^ 0x92) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // On a restart, color and modifier come from the restart lambda already resolved, so
            // only the color bits are dropped when color was defaulted.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                restartComposer.startDefaults();
                if ((defaults & 2) != 0) {
                    // The color is looked up from a resource inside composition. Its slot is then
                    // cleared, because the unchanged mark recorded above was not based on this
                    // value.
                    color = ResourcesKt.colorResource(com.dalledex.zentevo.R.color.base_gray_100, restartComposer);
                    dirty &= ~0x70;
                }
                if (modifierDefault != 0) {
                    int modifierStable = Modifier.$stable;
                    textModifier = Modifier.Companion.INSTANCE;
                }
                restartComposer.endDefaults();
            }
            Font[] fonts = new Font[1];
            FontWeight.Companion weightCompanion = FontWeight.Companion;
            fonts[0] = FontKt.Font(com.dalledex.zentevo.R.font.muli, FontWeight.Normal, FontStyle.Normal);
            FontFamily fontFamily = FontKt.FontFamily(fonts);
            long fontSize = FontKt.getSp(13);
            long lineHeight = FontKt.getSp(24);
            TextUnit.Companion textUnitCompanion = TextUnit.Companion;
            // The slots are remapped to Text's argument order. Text stays in slot 0; modifier
            // moves from 2 to 1 (dirty >> 3 & 0x70); color moves from 1 to 2 (dirty << 3 & 0x380);
            // and 0xc00 marks the font size static. Example: dirty 0x92 gives 0x2 | 0xc00 | 0x10 |
            // 0x80 = 0xc92.
            TextKt.Text(text, textModifier, color, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, null, false, 0, null, null, restartComposer,
                    dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 6, 64432);
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the resolved color and modifier, so a defaulted color stays the
            // resource color on restart.
            long restartColor = color;
            Modifier restartModifier = textModifier;
            final class RegularTextRestart extends Lambda implements Function2 {
                public RegularTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    CommonKt.RegularText(text, restartColor, restartModifier, restartedComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RegularTextRestart());
        }
    }

    /**
     * Shows text like RegularText but with the muli_semibold family and an optional style.
     * defaults bit 1 sets color to base_black_90, bit 2 sets textStyle to null and bit 3 sets
     * modifier to Modifier; bit 0 only marks text as static.
     */
    public static final void SemiBoldText(String text, long color, TextStyleHolder textStyle, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(1523612459);
        Object currentState = RuntimeState.current;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            int colorDirty;
            if ((defaults & 2) == 0 && restartComposer.changed(color)) {
                colorDirty = 32;
            } else {
                colorDirty = 16;
            }
            dirty |= colorDirty;
        }
        // textStyle takes the third slot, bits 7-9. A defaulted style is marked static (0x180).
        int styleDefault = defaults & 4;
        TextStyleHolder textStyleValue;
        if (styleDefault != 0) {
            dirty |= 0x180;
            textStyleValue = textStyle;
        } else if ((changed & 0x380) == 0) {
            textStyleValue = textStyle;
            dirty |= restartComposer.changed(textStyle) ? 256 : 128;
        } else {
            textStyleValue = textStyle;
        }
        int modifierDefault = defaults & 8;
        Modifier textModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            textModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            textModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            textModifier = modifier;
        }
        // The skip test covers four slots: mask 0x16db and pattern 0x492.
        if ((dirty & 0x16db ^ 0x492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                restartComposer.startDefaults();
                if ((defaults & 2) != 0) {
                    color = ResourcesKt.colorResource(com.dalledex.zentevo.R.color.base_black_90, restartComposer);
                    dirty &= ~0x70;
                }
                // A defaulted style becomes null, which is then passed through as Text's style
                // argument.
                textStyleValue = styleDefault != 0 ? null : textStyleValue;
                if (modifierDefault != 0) {
                    int modifierStable = Modifier.$stable;
                    textModifier = Modifier.Companion.INSTANCE;
                }
                restartComposer.endDefaults();
            }
            Font[] fonts = new Font[1];
            FontWeight.Companion weightCompanion = FontWeight.Companion;
            fonts[0] = FontKt.Font(com.dalledex.zentevo.R.font.muli_semibold, FontWeight.Normal, FontStyle.Normal);
            FontFamily fontFamily = FontKt.FontFamily(fonts);
            long fontSize = FontKt.getSp(13);
            long lineHeight = FontKt.getSp(24);
            TextUnit.Companion textUnitCompanion = TextUnit.Companion;
            // The slots are remapped for Text. Modifier moves from 3 to 1 (>> 6) and color from 1
            // to 2 (<< 3). textStyle moves from 2 to 9 (<< 21, bits 7-9 to 28-30), matching its
            // position as the tenth argument.
            TextKt.Text(text, textModifier, color, fontSize, null, null, fontFamily, 0L, null, textStyleValue, lineHeight, null, false, 0, null, null, restartComposer,
                    dirty & 0xe | 0xc00 | dirty >> 6 & 0x70 | dirty << 3 & 0x380 | dirty << 21 & 0x70000000, 6, 63920);
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            long restartColor = color;
            // The restart captures the resolved color, style and modifier so default resolution
            // can be skipped.
            TextStyleHolder restartStyle = textStyleValue;
            Modifier restartModifier = textModifier;
            final class SemiBoldTextRestart extends Lambda implements Function2 {
                public SemiBoldTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    CommonKt.SemiBoldText(text, restartColor, restartStyle, restartModifier, restartedComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new SemiBoldTextRestart());
        }
    }

    /**
     * While visible is true, shows a padded snackbar with the message and a text action button,
     * and schedules onDismiss five seconds after it appears. defaults bits 2, 3 and 4 replace
     * modifier, onClick and onDismiss with Modifier and the no-op DefaultClickAction and
     * DefaultDismissAction. Bits 0 and 1 only mark visible and text as static.
     */
    public static final void ErrorSnackbar(boolean visible, String text, Modifier modifier, Function0<Unit> onClick, Function0<Unit> onDismiss,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(847690830);
        Object currentState = RuntimeState.current;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier snackbarModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            snackbarModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            snackbarModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            snackbarModifier = modifier;
        }
        Function0 clickAction;
        // Both callbacks follow the default-aware pattern: a defaulted one is marked unchanged and
        // its bits are cleared after resolution.
        if ((changed & 0x1c00) == 0) {
            int clickDirty;
            if ((defaults & 8) == 0) {
                clickAction = onClick;
                if (restartComposer.changed(onClick)) {
                    clickDirty = 2048;
                } else {
                    clickDirty = 1024;
                }
            } else {
                clickAction = onClick;
                clickDirty = 1024;
            }
            dirty |= clickDirty;
        } else {
            clickAction = onClick;
        }
        Function0 dismissAction;
        if ((0xe000 & changed) == 0) {
            int dismissDirty;
            if ((defaults & 0x10) == 0) {
                dismissAction = onDismiss;
                if (restartComposer.changed(onDismiss)) {
                    dismissDirty = 16384;
                } else {
                    dismissDirty = 8192;
                }
            } else {
                dismissAction = onDismiss;
                dismissDirty = 8192;
            }
            dirty |= dismissDirty;
        } else {
            dismissAction = onDismiss;
        }
        if ((0xb6db & dirty ^ 0x2492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // On a restart the callbacks arrive already resolved, so the bits of whichever ones
            // were defaulted are dropped.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                restartComposer.startDefaults();
                if (modifierDefault != 0) {
                    int modifierStable = Modifier.$stable;
                    snackbarModifier = Modifier.Companion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    clickAction = DefaultClickAction.INSTANCE;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dismissAction = DefaultDismissAction.INSTANCE;
                    dirty &= ~0xe000;
                }
                restartComposer.endDefaults();
            }
            // Both branches open a group with a different key, and the end after the if closes
            // whichever was opened. The hidden branch emits nothing.
            if (visible) {
                restartComposer.startReplaceableGroup(847691018);
                restartComposer.startReplaceableGroup(-3686930);
                // The effect lambda is remembered and rebuilt only when dismissAction changed or
                // nothing was stored yet. A rebuilt lambda captures the current dismiss callback.
                boolean dismissChanged = restartComposer.changed(dismissAction);
                Object dismissEffect = restartComposer.rememberedValue();
                remember: {
                    if (!dismissChanged) {
                        int composerStable = Composer.$stable;
                        if (dismissEffect != Composer.Companion.Empty) {
                            break remember;
                        }
                    }
                    Function0 dismiss = dismissAction;
                    // Dismisses the snackbar on the main thread five seconds after it is shown
                    @DebugMetadata(c = "com.dalledex.zentevo.ui.molecules.CommonKt$ErrorSnackbar$3$1", f = "Common.kt", l = {}, m = "invokeSuspend")
                    final class DismissEffect extends SuspendLambda implements Function2 {
                        // The scope is set by invoke and create but not read by the body.
                        public CoroutineScope scope;

                        @Override
                        public Object invoke(Object value, Object completionValue) {
                            CoroutineScope coroutineScope = (CoroutineScope) value;
                            Continuation continuation = (Continuation) completionValue;
                            // Each invocation builds a fresh instance bound to the given
                            // continuation and scope, then runs its body at once with Unit.
                            DismissEffect started = new DismissEffect(continuation);
                            started.scope = coroutineScope;
                            Unit unit = Unit.INSTANCE;
                            started.invokeSuspend(unit);
                            return unit;
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            // A failed resume is rethrown before any dismissal is scheduled.
                            ResultKt.throwOnFailure(result);
                            // The delay comes from a Handler on the main looper, not from
                            // suspending. invokeSuspend returns immediately, and the captured
                            // dismiss runs 5000 ms later on the main thread.
                            Handler handler = new Handler(Looper.getMainLooper());
                            Function0<Unit> callback = dismiss;
                            handler.postDelayed(new SnackbarDismissRunnable(callback), 5000L);
                            return Unit.INSTANCE;
                        }

                        public DismissEffect(Continuation<? super DismissEffect> completion) {
                            super(2, (Continuation) completion);
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            // create builds a new instance for the given scope and completion,
                            // separate from the remembered one.
                            DismissEffect created = new DismissEffect((Continuation) completion);
                            created.scope = (CoroutineScope) value;
                            return (Continuation<Unit>) (Continuation) created;
                        }
                    }
                    dismissEffect = new DismissEffect(null);
                    restartComposer.updateRememberedValue(dismissEffect);
                }
                restartComposer.endReplaceableGroup();
                // The remembered effect is launched with a constant null key, and each run of its
                // body posts one delayed dismissal.
                EffectsKt.LaunchedEffect(null, (Function2) dismissEffect, restartComposer);
                // The caller's modifier is followed by 16 of padding.
                Modifier paddedModifier = PaddingKt.padding(snackbarModifier, 16);
                Function0 actionClick = clickAction;
                Function0 actionDismiss = dismissAction;
                final class SnackbarAction extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object value, Object changedValue) {
                        Composer actionComposer = (Composer) value;
                        // The action content uses the same single-slot skip test as HeaderText on
                        // the flags it is given.
                        if ((((Number) changedValue).intValue() & 0xb ^ 2) == 0 && actionComposer.getSkipping()) {
                            actionComposer.skipToGroupEnd();
                        } else {
                            Function0<Unit> first = actionClick;
                            Function0<Unit> second = actionDismiss;
                            actionComposer.startReplaceableGroup(-3686552);
                            Object actionState = RuntimeState.current;
                            // The two comparisons are joined with | instead of ||, so both always
                            // run and each records its current value, even when the first already
                            // reports a change.
                            boolean actionsChanged = actionComposer.changed(first) | actionComposer.changed(second);
                            Object rememberedClick = actionComposer.rememberedValue();
                            remember: {
                                if (!actionsChanged) {
                                    int composerStable = Composer.$stable;
                                    if (rememberedClick != Composer.Companion.Empty) {
                                        break remember;
                                    }
                                }
                                // A DefaultDismissActionHolder is built from both callbacks and
                                // reused as the button's click handler until either callback
                                // changes.
                                rememberedClick = new DefaultDismissActionHolder(first, second);
                                actionComposer.updateRememberedValue(rememberedClick);
                            }
                            actionComposer.endReplaceableGroup();
                            Function0 onActionClick = (Function0) rememberedClick;
                            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                            Color.Companion colorCompanion = Color.Companion;
                            // The text button colors take the current LocalContentColor value as
                            // the content color.
                            ButtonColors colors = buttonDefaults.textButtonColors(0L, actionComposer.consume(ContentColorKt.LocalContentColor).value, 0L, actionComposer, 5);
                            CommonComposables singletons = CommonComposables.INSTANCE;
                            // The button label comes from CommonComposables.dismissActionContent,
                            // and the click goes to the remembered holder.
                            ButtonKt.TextButton(onActionClick, null, false, null, null, null, colors, null, CommonComposables.dismissActionContent, actionComposer, 0, 382);
                        }
                        return Unit.INSTANCE;
                    }

                    public SnackbarAction() {
                        super(2);
                    }
                }
                // The action is wrapped in a composable lambda under its own key, with tracking
                // enabled, before being given to Snackbar.
                ComposableLambda actionLambda = ComposeSupport.composableLambda(restartComposer, -819892313, true, new SnackbarAction());
                Color.Companion colorCompanion = Color.Companion;
                // dirty is captured so the content lambda can forward the text slot.
                int textDirty = dirty;
                final class SnackbarContent extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object value, Object changedValue) {
                        Composer contentComposer = (Composer) value;
                        if ((((Number) changedValue).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            String message = text;
                            Color.Companion contentColorCompanion = Color.Companion;
                            TextUnit.Companion textUnitCompanion = TextUnit.Companion;
                            // Text gets the message with every other argument left alone. Its
                            // change bits come from the text slot, bits 4-6, shifted right by 3 to
                            // bits 1-3.
                            TextKt.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null, null,
                                    contentComposer, textDirty >> 3 & 0xe, 0, 65534);
                        }
                        return Unit.INSTANCE;
                    }

                    public SnackbarContent() {
                        super(2);
                    }
                }
                // Snackbar receives the padded modifier, the action lambda and the message content
                // wrapped in its own composable lambda.
                SnackbarKt.Snackbar(paddedModifier, (Function2) actionLambda, false, null, 0L, 0L, 0.0F,
                        (Function2) ComposeSupport.composableLambda(restartComposer, -819892342, true, new SnackbarContent()), restartComposer,
                        12582960, 124);
            } else {
                // The hidden branch opens an empty group, so the shared end below always has a
                // matching start.
                restartComposer.startReplaceableGroup(847691831);
            }
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the resolved modifier and callbacks, so a restart keeps the
            // default no-op actions when they were used.
            Modifier restartModifier = snackbarModifier;
            Function0 restartClick = clickAction;
            Function0 restartDismiss = dismissAction;
            final class ErrorSnackbarRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    CommonKt.ErrorSnackbar(visible, text, restartModifier, restartClick, restartDismiss, restartedComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ErrorSnackbarRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ErrorSnackbarRestart());
        }
    }

    /**
     * Draws an IconToggleButton clipped to a circle over a background color. defaults bit 0 sets
     * enabled to true, bit 1 sets backgroundColor to base_blue_5 and bit 2 sets modifier to
     * Modifier. Bits 3 and 4 only mark onClick and icon as static.
     */
    public static final void TintedIconButton(boolean enabled, long backgroundColor, Modifier modifier, Function0<Unit> onClick,
            Function2<? super Composer, ? super Integer, Unit> icon, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Composer restartComposer = composer.startRestartGroup(-717720800);
        Object currentState = RuntimeState.current;
        int enabledDefault = defaults & 1;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed;
        }
        // backgroundColor is a long, so a defaulted color is never compared and is marked
        // unchanged (16), as in RegularText.
        if ((changed & 0x70) == 0) {
            int colorDirty;
            if ((defaults & 2) == 0 && restartComposer.changed(backgroundColor)) {
                colorDirty = 32;
            } else {
                colorDirty = 16;
            }
            dirty |= colorDirty;
        }
        int modifierDefault = defaults & 4;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            buttonModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(onClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(icon) ? 16384 : 8192;
        }
        // The skip test uses five slots, so the mask and pattern are the same as in
        // CheckIconButton and ErrorSnackbar.
        if ((0xb6db & dirty ^ 0x2492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                restartComposer.startDefaults();
                enabled = enabledDefault != 0 ? true : enabled;
                if ((defaults & 2) != 0) {
                    // The default background is read from a resource, and its slot is cleared
                    // because the earlier mark did not cover it.
                    backgroundColor = ResourcesKt.colorResource(com.dalledex.zentevo.R.color.base_blue_5, restartComposer);
                    dirty &= ~0x70;
                }
                if (modifierDefault != 0) {
                    int modifierStable = Modifier.$stable;
                    buttonModifier = Modifier.Companion.INSTANCE;
                }
                restartComposer.endDefaults();
            }
            Color.Companion colorCompanion = Color.Companion;
            // The ripple is created and remembered here with its own defaults and is passed down
            // as an explicit indication, so IconToggleButton does not build its own.
            Indication ripple = RippleKt.rememberRipple(false, 0.0F, 0L, restartComposer, 0, 7);
            // The modifier order is clip to CircleShape, then size 56 by 48, then the background.
            // interactionSource is null with defaults 16 (bit 4), so IconToggleButton remembers
            // its own. The change bits remap enabled from slot 0 to 0, onClick from 3 to 1 (>> 6)
            // and icon from 4 to 5 (<< 3).
            IconToggleButton(enabled, onClick, BackgroundKt.background(SizeKt.size(ComposeSupport.clip(buttonModifier, RoundedCornerShapeKt.CircleShape), 56, 48), backgroundColor, null, 2), ripple, null, icon, restartComposer,
                    dirty & 0xe | dirty >> 6 & 0x70 | 0x70000 & dirty << 3, 16);
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the resolved enabled flag, color and modifier, so default
            // resolution can be skipped.
            boolean restartEnabled = enabled;
            long restartColor = backgroundColor;
            Modifier restartModifier = buttonModifier;
            final class TintedIconButtonRestart extends Lambda implements Function2 {
                public TintedIconButtonRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object value, Object changedValue) {
                    Composer restartedComposer = (Composer) value;
                    ((Number) changedValue).intValue();
                    CommonKt.TintedIconButton(restartEnabled, restartColor, restartModifier, onClick, icon, restartedComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new TintedIconButtonRestart());
        }
    }
}
