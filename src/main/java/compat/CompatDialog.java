package compat;

/**
 * The name app.style.ui.SaveClickListener gives the dialog it closes: the editor's save dialog
 * (app.dialog.SaveDialog, an AlertDialog) or the decoration bottom sheet (sheet.StyleSheetDialog).
 * They share no class of their own, so this is the interface both implement.
 */
public interface CompatDialog {
}
