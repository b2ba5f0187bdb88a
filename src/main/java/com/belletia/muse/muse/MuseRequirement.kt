/*
 * Maps a session type to which headband device models can run it. Each constant overrides
 * museModels with a list built from MuseDeviceModel.entries. Every filter uses an exhaustive when,
 * so each model is classed explicitly as allowed or not. toMuseRequirement picks the constant, and
 * the requiresMuse flag matters only for unspecified or guided sessions.
 */
package com.belletia.muse.muse

import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.SessionType
import kotlin.enums.EnumEntries

enum class MuseRequirement {
  NO_MUSE {
    override val museModels: List<MuseDeviceModel> = listOf()
  },
  /**
   * Holds the same model list as OPTIONAL_ANY_MUSE; the two constants differ only in whether a
   * headband is required.
   */
  ANY_MUSE {
    override val museModels: EnumEntries<MuseDeviceModel> = MuseDeviceModel
      .entries
  },
  PPG_MUSE {
    override val museModels: List<MuseDeviceModel> = MuseDeviceModel
      .entries
      .filter { museModel ->
        when (museModel) {
          // Because this when is exhaustive, adding a MuseDeviceModel stops compiling until it is
          // put in one of these branches.
          MuseDeviceModel.MU_01, MuseDeviceModel.MU_02, MuseDeviceModel.GL_01 -> false
          MuseDeviceModel.MU_03,
          MuseDeviceModel.MU_04,
          MuseDeviceModel.MU_05,
          MuseDeviceModel.MU_06,
          MuseDeviceModel.MS_03,
          MuseDeviceModel.AMHL_01 -> true
        }
      }
  },
  SLEEP_MUSE {
    override val museModels: List<MuseDeviceModel> = MuseDeviceModel
      .entries
      .filter { museModel ->
        when (museModel) {
          MuseDeviceModel.MU_04,
          MuseDeviceModel.MU_05,
          MuseDeviceModel.MS_03 -> true

          MuseDeviceModel.MU_01,
          MuseDeviceModel.MU_02,
          MuseDeviceModel.MU_03,
          MuseDeviceModel.MU_06,
          MuseDeviceModel.GL_01,
          MuseDeviceModel.AMHL_01 -> false
        }
      }
  },
  OPTIONAL_ANY_MUSE {
    override val museModels: EnumEntries<MuseDeviceModel> = MuseDeviceModel
      .entries
  },
  OPTICS_MUSE {
    override val museModels: List<MuseDeviceModel> =
      MuseDeviceModel
        .entries
        .filter { museModel ->
          when (museModel) {
            MuseDeviceModel.MS_03 -> true

            MuseDeviceModel.MU_01,
            MuseDeviceModel.MU_02,
            MuseDeviceModel.MU_03,
            MuseDeviceModel.MU_06,
            MuseDeviceModel.MU_04,
            MuseDeviceModel.MU_05,
            MuseDeviceModel.GL_01,
            MuseDeviceModel.AMHL_01 -> false
          }
        }
  };

  /**
   * NO_MUSE gives an empty list, meaning no model is needed.
   */
  abstract val museModels: List<MuseDeviceModel>

  companion object {
    // For example, BREATH gives PPG_MUSE whatever requiresMuse is, and TIMED gives NO_MUSE even
    // when requiresMuse is true.
    fun toMuseRequirement(sessionType: SessionType?, requiresMuse: Boolean) =
      when (sessionType) {
        null, SessionType.GUIDED -> {
          if (requiresMuse) ANY_MUSE else OPTIONAL_ANY_MUSE
        }
        SessionType.TIMED -> NO_MUSE
        SessionType.BODY,
        SessionType.HEART,
        SessionType.BREATH -> PPG_MUSE
        SessionType.SLEEP -> SLEEP_MUSE
        SessionType.MIND -> ANY_MUSE
        SessionType.FRONTAL_OXYGENATION -> OPTICS_MUSE
      }
  }
}
