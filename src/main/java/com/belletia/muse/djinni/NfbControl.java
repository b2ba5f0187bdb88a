/*
 * Immutable description of one neurofeedback audio control: type, id, name, description text,
 * optional FMOD and Busymind parameter numbers, visibility, and slider and switch settings. The
 * constructor stores every argument as given, and each getter returns its field unchanged.
 */
package com.belletia.muse.djinni;

/**
 *  Describes a neurofeedback audio control.
 */
public final class NfbControl {
    @Override
    public String toString() {
        // Prints all nine fields; null fields and settings print as null, and the settings objects
        // print through their own toString.
        return "NfbControl{type=" + type + ",id=" + id + ",name=" + name + ",descriptionText=" + descriptionText + ",fmodParameter=" + fmodParameter + ",busymindParameter=" + busymindParameter + ",visible=" + visible + ",sliderSettings=" + sliderSettings + ",switchSettings=" + switchSettings + "}";
    }

    /*package*/ final String type;
    /*package*/ final String id;
    /*package*/ final String name;
    /*package*/ final String descriptionText;
    /*package*/ final Integer fmodParameter;
    /*package*/ final Integer busymindParameter;
    /*package*/ final Boolean visible;
    /*package*/ final SliderSettings sliderSettings;
    /*package*/ final SwitchSettings switchSettings;

    /**
     * No argument is checked; fmodParameter, busymindParameter and visible are boxed types, so
     * null can be passed and is stored as null.
     */
    public NfbControl(
            String type,
            String id,
            String name,
            String descriptionText,
            Integer fmodParameter,
            Integer busymindParameter,
            Boolean visible,
            SliderSettings sliderSettings,
            SwitchSettings switchSettings) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.descriptionText = descriptionText;
        this.fmodParameter = fmodParameter;
        this.busymindParameter = busymindParameter;
        this.visible = visible;
        this.sliderSettings = sliderSettings;
        // Both sliderSettings and switchSettings are stored as given; the constructor does not
        // require either one to be set or compare them.
        this.switchSettings = switchSettings;

    }

    public String getType() {
        return type;
    }
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getDescriptionText() {
        return descriptionText;
    }
    public Integer getFmodParameter() {
        return fmodParameter;
    }
    /**
     * Boxed Integer, so callers unboxing it to int get a NullPointerException when it was
     * constructed as null.
     */
    public Integer getBusymindParameter() {
        return busymindParameter;
    }
    /**
     * Boxed Boolean; test for null before using it as a condition, since unboxing null throws.
     */
    public Boolean getVisible() {
        return visible;
    }
    public SliderSettings getSliderSettings() {
        return sliderSettings;
    }
    public SwitchSettings getSwitchSettings() {
        return switchSettings;
    }

}
