/*
 * Describes the navigation action from the style screen to the mode screen, which carries an
 * optional integer "style" argument. toMode returns a ToMode object. A caller may chain setStyle
 * and then pass the object to a NavController, which takes the destination from getActionId and
 * the arguments from getArguments. When style was never set, getArguments still writes style 1,
 * the same default ModeFragmentArgs applies on the receiving side.
 */
package com.brivavel.bodytime.ui.style;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brivavel.bodytime.R;

import java.util.HashMap;

public class StyleFragmentDirections {
  private StyleFragmentDirections() {
  }

  public static ToMode toMode() {
    return new ToMode();
  }

  public static class ToMode implements NavDirections {
    /**
     * Raw map whose only key is "style", holding a boxed Integer once setStyle has run.
     */
    private final HashMap arguments = new HashMap();

    private ToMode() {
    }

    @SuppressWarnings("unchecked")
    public ToMode setStyle(int style) {
      // Returns this, so a call reads toMode().setStyle(2).
      this.arguments.put("style", style);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("style")) {
        int style = (int) arguments.get("style");
        __result.putInt("style", style);
      } else {
        // Falls back to 1, so the Bundle always holds a style entry.
        __result.putInt("style", 1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getStyle() {
      return (int) arguments.get("style");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMode that = (ToMode) object;
      // Equality needs style presence, style value and action id to agree. The action id is always
      // R.id.to_mode, so in practice only style decides.
      if (arguments.containsKey("style") != that.arguments.containsKey("style")) {
        return false;
      }
      if (getStyle() != that.getStyle()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + getStyle();
      // The action id is folded in beside style, so hashCode agrees with equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ToMode(actionId=" + getActionId() + "){"
          + "style=" + getStyle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.to_mode;
    }
  }
}
