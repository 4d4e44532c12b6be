package com.jalsaren.cc.code.module.fv_49.app.main.localBeans;

/**
 * A plain value object passed as the model of a ConfigParam. No setter checks its input, so any
 * int, negative values included, is stored as given. A new instance starts with every int at 0 and
 * every flag false.
 */
public class ConfigModel {
    private int paramLowerA;
    private int paramLowerB;
    private int paramLowerC;
    private int paramLowerD;
    /**
     * Boolean fields use isFlag getters, so flagE is read through isFlagE, not getFlagE.
     */
    private boolean flagE;
    private int paramLowerF;
    private int paramUpperE;
    private int paramUpperF;
    private int paramLowerI;
    private int paramUpperI;
    private int paramUpperJ;
    private boolean flagJ;
    private int paramLowerK;
    private boolean flagH;
    private int paramUpperH;
    private int paramUpperG;
    private int paramLowerG;
    private boolean flagT;
    private boolean flagR;
    private boolean flagO;
    private int paramLowerP;
    private int paramLowerQ;
    private int paramLowerS;
    private int paramUpperA;
    private int paramUpperB;
    private int paramUpperC;
    private int paramUpperD;
    private boolean flagM;
    private int paramLowerN;
    private int paramLowerV;
    private int paramLowerW;
    private int paramLowerX;
    private int paramLowerY;
    private int paramLowerZ;
    private int paramLowerU;
    private int paramLowerL;

    public int getParamLowerY() {
        return paramLowerY;
    }

    public int getParamLowerX() {
        return paramLowerX;
    }

    public int getParamLowerU() {
        return paramLowerU;
    }

    public boolean isFlagT() {
        return flagT;
    }

    public boolean isFlagE() {
        return flagE;
    }

    public boolean isFlagH() {
        return flagH;
    }

    public boolean isFlagO() {
        return flagO;
    }

    public boolean isFlagR() {
        return flagR;
    }

    public boolean isFlagJ() {
        return flagJ;
    }

    public boolean isFlagM() {
        return flagM;
    }

    public void setParamUpperH(int paramUpperH) {
        this.paramUpperH = paramUpperH;
    }

    public void setParamUpperG(int paramUpperG) {
        this.paramUpperG = paramUpperG;
    }

    public void setParamUpperJ(int paramUpperJ) {
        this.paramUpperJ = paramUpperJ;
    }

    public void setParamUpperI(int paramUpperI) {
        this.paramUpperI = paramUpperI;
    }

    public void setParamUpperF(int paramUpperF) {
        this.paramUpperF = paramUpperF;
    }

    public void setParamUpperE(int paramUpperE) {
        this.paramUpperE = paramUpperE;
    }

    public void setParamLowerC(int paramLowerC) {
        this.paramLowerC = paramLowerC;
    }

    public void setParamLowerA(int paramLowerA) {
        this.paramLowerA = paramLowerA;
    }

    public void setParamLowerB(int paramLowerB) {
        this.paramLowerB = paramLowerB;
    }

    public void setParamUpperB(int paramUpperB) {
        this.paramUpperB = paramUpperB;
    }

    public void setParamUpperA(int paramUpperA) {
        this.paramUpperA = paramUpperA;
    }

    public void setParamLowerZ(int paramLowerZ) {
        this.paramLowerZ = paramLowerZ;
    }

    public void setParamUpperD(int paramUpperD) {
        this.paramUpperD = paramUpperD;
    }

    public void setParamUpperC(int paramUpperC) {
        this.paramUpperC = paramUpperC;
    }

    public void setParamLowerD(int paramLowerD) {
        this.paramLowerD = paramLowerD;
    }

    public void setFlagT(boolean flagT) {
        this.flagT = flagT;
    }

    public int getParamUpperH() {
        return paramUpperH;
    }

    public void setParamLowerG(int paramLowerG) {
        this.paramLowerG = paramLowerG;
    }

    public int getParamUpperG() {
        return paramUpperG;
    }

    public void setFlagE(boolean flagE) {
        this.flagE = flagE;
    }

    public int getParamUpperJ() {
        return paramUpperJ;
    }

    public void setFlagH(boolean flagH) {
        this.flagH = flagH;
    }

    public int getParamUpperI() {
        return paramUpperI;
    }

    public void setParamLowerF(int paramLowerF) {
        this.paramLowerF = paramLowerF;
    }

    public int getParamUpperF() {
        return paramUpperF;
    }

    public void setParamLowerI(int paramLowerI) {
        this.paramLowerI = paramLowerI;
    }

    public int getParamUpperE() {
        return paramUpperE;
    }

    /**
     * This writes the same field as setFlagH. There is no separate flagH2 field and no getter
     * under that name, so both setters must stay in step.
     */
    public void setFlagH2(boolean flagH) {
        this.flagH = flagH;
    }

    public int getParamLowerC() {
        return paramLowerC;
    }

    public void setParamLowerQ(int paramLowerQ) {
        this.paramLowerQ = paramLowerQ;
    }

    public int getParamLowerA() {
        return paramLowerA;
    }

    public void setFlagO(boolean flagO) {
        this.flagO = flagO;
    }

    public int getParamLowerB() {
        return paramLowerB;
    }

    public void setParamLowerP(int paramLowerP) {
        this.paramLowerP = paramLowerP;
    }

    public int getParamUpperB() {
        return paramUpperB;
    }

    public void setParamLowerS(int paramLowerS) {
        this.paramLowerS = paramLowerS;
    }

    public int getParamUpperA() {
        return paramUpperA;
    }

    public void setFlagR(boolean flagR) {
        this.flagR = flagR;
    }

    public int getParamLowerZ() {
        return paramLowerZ;
    }

    public void setParamLowerL(int paramLowerL) {
        this.paramLowerL = paramLowerL;
    }

    public int getParamUpperD() {
        return paramUpperD;
    }

    public void setFlagJ(boolean flagJ) {
        this.flagJ = flagJ;
    }

    public int getParamUpperC() {
        return paramUpperC;
    }

    public void setParamLowerK(int paramLowerK) {
        this.paramLowerK = paramLowerK;
    }

    public int getParamLowerD() {
        return paramLowerD;
    }

    public void setParamLowerN(int paramLowerN) {
        this.paramLowerN = paramLowerN;
    }

    public int getParamLowerG() {
        return paramLowerG;
    }

    public void setFlagM(boolean flagM) {
        this.flagM = flagM;
    }

    public int getParamLowerF() {
        return paramLowerF;
    }

    public void setParamLowerW(int paramLowerW) {
        this.paramLowerW = paramLowerW;
    }

    public int getParamLowerI() {
        return paramLowerI;
    }

    public void setParamLowerV(int paramLowerV) {
        this.paramLowerV = paramLowerV;
    }

    public int getParamLowerQ() {
        return paramLowerQ;
    }

    public void setParamLowerY(int paramLowerY) {
        this.paramLowerY = paramLowerY;
    }

    public int getParamLowerP() {
        return paramLowerP;
    }

    public void setParamLowerX(int paramLowerX) {
        this.paramLowerX = paramLowerX;
    }

    public int getParamLowerS() {
        return paramLowerS;
    }

    public void setParamLowerU(int paramLowerU) {
        this.paramLowerU = paramLowerU;
    }

    public int getParamLowerL() {
        return paramLowerL;
    }

    public int getParamLowerK() {
        return paramLowerK;
    }

    public int getParamLowerN() {
        return paramLowerN;
    }

    public int getParamLowerW() {
        return paramLowerW;
    }

    public int getParamLowerV() {
        return paramLowerV;
    }
}
