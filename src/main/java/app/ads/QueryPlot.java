package app.ads;

import com.beust.klaxon.Json;

import java.util.List;

public final class QueryPlot {
    // Klaxon fills these final fields from the JSON keys named in @Json, by reflection.
    @Json(name = "queryresult")
    public final QueryResult queryPlotQueryResult = null;

    public static final class QueryResult {
        @Json(name = "pods")
        public final List<Pod> queryPlotPods = null;
    }

    public static final class Pod {
        @Json(name = "title")
        public final String queryPlotTitle = null;
        @Json(name = "subpods")
        public final List<SubPod> queryPlotSubPods = null;
    }

    public static final class SubPod {
        @Json(name = "img")
        public final Img queryPlotImg = null;
    }

    public static final class Img {
        @Json(name = "src")
        public final String imgSrc = null;
    }

    // the class holds no state, so all instances are equal
    @Override
    public boolean equals(Object o){
        return this == o || o instanceof QueryPlot;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals treating every QueryPlot as equal.
        return 0;
    }

    @Override
    public String toString() {
        return "QueryPlot(queryresult=null)";
    }
}
