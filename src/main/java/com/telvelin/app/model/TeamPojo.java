/*
 * Parses the team overview into a status and one data object. That object carries summary strings
 * and a network list, whose entries each give a level with its active, total and earning values.
 */
package com.telvelin.app.model;

import java.util.List;

/** Gson model of the team overview (type 10017). */
public class TeamPojo {
    private StatusModel status;
    private DataMyNetworkGson data;

    public StatusModel getStatus() {
        return status;
    }

    public DataMyNetworkGson getData() {
        return data;
    }

    public static class DataMyNetworkGson {
        private List<NetworkMyNetworkGson> network;
        /**
         * The names mix snake and camel case because each must match its JSON key exactly;
         * renaming one leaves it null after parsing.
         */
        private String yesterday_income;
        private String total_earning;
        private String totalActive;
        private String totalTeam;

        public List<NetworkMyNetworkGson> getNetwork() {
            return network;
        }

        public String getYesterday_income() {
            return yesterday_income;
        }

        public String getTotal_earning() {
            return total_earning;
        }

        public String getTotalActive() {
            return totalActive;
        }

        public String getTotalTeam() {
            return totalTeam;
        }

        public static class NetworkMyNetworkGson {
            private String level;
            private String active;
            private String total;
            private String earning;

            public String getLevel() {
                return level;
            }

            /**
             * The only setter, so the level label can be replaced after parsing.
             */
            public void setLevel(String level) {
                this.level = level;
            }

            public String getActive() {
                return active;
            }

            public String getTotal() {
                return total;
            }

            public String getEarning() {
                return earning;
            }
        }
    }
}
