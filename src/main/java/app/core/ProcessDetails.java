/*
 * Value holder for one process: its name, pid, importance and a default-process flag. It is
 * compared field by field and printed with all four fields.
 */
package app.core;

import app.core.tp2;

public final class ProcessDetails {
   public final String processName;
   public final int pid;
   public final int importance;
   public final boolean isDefaultProcess;

   public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.isDefaultProcess = isDefaultProcess;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessDetails)) {
         return false;
      } else {
         ProcessDetails that = (ProcessDetails)other;
         // Names compare through tp2.g. The pid, the importance and the flag compare by value.
         if (!tp2.g(this.processName, that.processName)) {
            return false;
         } else if (this.pid != that.pid) {
            return false;
         } else if (this.importance != that.importance) {
            return false;
         } else {
            return this.isDefaultProcess == that.isDefaultProcess;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the name's hash times 31, so processName must be non-null here. It then folds
      // in pid and importance through HashMixer.mix with 31 and adds 1 when isDefaultProcess is
      // true.
      var result = this.processName.hashCode() * 31;
      result = HashMixer.mix(this.pid, result, 31);
      result = HashMixer.mix(this.importance, result, 31);
      int flag = this.isDefaultProcess ? 1 : 0;
      return result + (flag != 0 ? 1 : flag);
   }

   @Override
   public final String toString() {
      return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
   }
}
