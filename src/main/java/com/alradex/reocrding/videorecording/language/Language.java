/*
 * Holds one entry of the language picker: a display name, a code that is saved as the app
 * language, a flag drawable id, and a selection flag. The adapter and the activity change that
 * flag to mark the chosen row.
 */
package com.alradex.reocrding.videorecording.language;

public class Language {
    private final String languageName;
    private final String languageCode;
    private final int languageResourceId;
    private boolean isSelected = false;

    public Language(String languageName, String languageCode, int languageResourceId) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.languageResourceId = languageResourceId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getLanguageResourceId() {
        return languageResourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
