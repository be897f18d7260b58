package app.ads;

public final class QueryPlot {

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
